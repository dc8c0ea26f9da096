// Stand-in for Play's InstallException.
package tasks;

public class UpdateErrorResult extends Exception {
    public final int errorCode;

    public UpdateErrorResult(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
