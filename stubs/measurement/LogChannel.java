// Stand-in for a measurement log channel (compile-only).
package measurement;

public class LogChannel {
    public void log(String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public void logValue(Object value, String message) {
    }
}
