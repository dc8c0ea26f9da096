// Stand-in for RxJava CompositeDisposable: a adds, g disposes all.
package bb;

import java.util.ArrayList;

public class CompositeDisposable implements Disposable {
    public final ArrayList<Disposable> items = new ArrayList<>();

    public CompositeDisposable(int kind) {
    }

    /**
     * After g(), RxJava disposes added items at once; this keeps them.
     */
    public final synchronized void a(Disposable item) {
        items.add(item);
    }

    @Override
    public final synchronized void g() {
        for (Disposable item : items) {
            item.g();
        }
        items.clear();
    }
}
