// Stand-in for RxJava EmptyDisposable.
package eb;

import bb.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void g() {
    }
}
