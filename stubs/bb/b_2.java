// Stand-in for RxJava Disposable: g disposes.
package bb;

public interface b_2 {
    void g();
}
