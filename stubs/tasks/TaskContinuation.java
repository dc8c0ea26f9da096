// Stand-in for the Play services Continuation (compile-only).
package tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
