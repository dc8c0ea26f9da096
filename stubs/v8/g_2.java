// Stand-in for androidx.concurrent ResolvableFuture.
package v8;

public final class g_2 extends q.h_2 {
}
