// Stand-in for the Play services Task under its short name: i() = isSuccessful, f() = getResult, j() = addOnCompleteListener.
package w6;

import com.google.android.gms.tasks.Task;

import tasks.TaskExecutors;

public class h_2<T> extends Task<T> {
    public final boolean i() {
        return isSuccessful();
    }

    public final T f() {
        return getResult();
    }

    /** The listener hears of completion on the main thread. */
    public final h_2<T> j(OnCompleteListener listener) {
        whenDone(TaskExecutors.executor, () -> listener.k(this));
        return this;
    }
}
