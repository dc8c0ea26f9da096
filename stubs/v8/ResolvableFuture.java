// Stand-in for androidx.concurrent ResolvableFuture.
package v8;

public final class ResolvableFuture extends q.AbstractResolvableFuture {
}
