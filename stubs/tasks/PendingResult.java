// Stand-in for the Play services Task that carries the push token; also takes token listeners.
package tasks;

public class PendingResult extends w6.h_2<Object> {
    public final PendingResult j(CompletionListener listener) {
        whenDone(TaskExecutors.executor, () -> listener.onTokenComplete(this));
        return this;
    }
}
