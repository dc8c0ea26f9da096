// Stand-in for the measurement logger's channels (compile-only).
package measurement;

public class Logger {
    public LogChannel verbose, debug, info, warning, serviceWarning, untaggedWarning, error, serviceError, untaggedError;
}
