// Stand-in for the measurement scheduler (compile-only).
package measurement;

public class Scheduler {
    public void checkOnWorkerThread() {
    }
}
