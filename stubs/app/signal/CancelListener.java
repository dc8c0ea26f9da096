// Stand-in for CancellationSignal.OnCancelListener (compile-only).
package app.signal;

public interface CancelListener {
    void onCancel();
}
