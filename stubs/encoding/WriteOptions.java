// Stand-in for Glide internals (compile-only): Options.
package encoding;

public class WriteOptions {
}
