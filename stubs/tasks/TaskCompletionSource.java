// Stand-in for the FCM topic subscriber (its queue of pending operations), and for the task an operation completes.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskCompletionSource extends com.google.android.gms.tasks.Task<Object> {
    public final Queue<Runnable> listeners = new ArrayDeque<>();

    public final void flushListeners() {
        Runnable next;
        while ((next = listeners.poll()) != null) {
            next.run();
        }
    }
}
