/*
 * Unchecked exception that wraps a throwable together with an int code; the cause is also kept in
 * a field that getCause returns.
 */
package sqlite;

public final class DatabaseCallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    public DatabaseCallbackException(int callbackName, Throwable cause) {
        super(cause);
        this.callbackName = callbackName;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
