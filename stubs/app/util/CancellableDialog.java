// Stand-in for the library dialog that ClickDispatcher kind 0 cancels.
package app.util;

public class CancellableDialog {
    public void cancel() {
    }
}
