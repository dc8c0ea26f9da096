// Stand-in for RxJava's zip coordinator: A is its zipper.
package kb;

public class i_2 {
    public Object A;
}
