// Stand-in for the library screen that ClickDispatcher kind 1 closes.
package screens;

public class ScreenFragment {
    public static int DEFAULT_STATE;

    public void close() {
    }
}
