// Stand-in for RxJava's zip Function: a combines an array of values.
package db;

public interface c_2 {
    Object a(Object values);
}
