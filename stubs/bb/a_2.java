// Stand-in for RxJava CompositeDisposable: a adds, g disposes all.
package bb;

import java.util.ArrayList;

public class a_2 implements b_2 {
    public final ArrayList<b_2> items = new ArrayList<>();

    public a_2(int kind) {
    }

    public final synchronized void a(b_2 item) {
        items.add(item);
    }

    @Override
    public final synchronized void g() {
        for (b_2 item : items) {
            item.g();
        }
        items.clear();
    }
}
