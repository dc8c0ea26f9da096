// Stand-in for AbstractResolvableFuture.Failure: the exception a future failed with.
package q;

public final class c_2 {
    public final Throwable exception;

    public c_2(Throwable exception) {
        this.exception = exception;
    }
}
