// Stand-in for RxJava Disposable: g disposes.
package bb;

public interface Disposable {
    void g();
}
