// Stand-in for the Play services OnCompleteListener of the push-token task.
package tasks;

public interface CompletionListener {
    void onTokenComplete(PendingResult task);
}
