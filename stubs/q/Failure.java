// Stand-in for AbstractResolvableFuture.Failure: the exception a future failed with.
package q;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
