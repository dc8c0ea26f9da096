// Stand-in for RxJava EmptyDisposable.
package eb;

import bb.b_2;

public enum c_2 implements b_2 {
    INSTANCE;

    @Override
    public void g() {
    }
}
