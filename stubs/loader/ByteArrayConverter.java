// Stand-in for Glide internals (compile-only): ByteArrayLoader.Converter.
package loader;

public interface ByteArrayConverter {
    Class getStreamClass();

    Object newInputStream(byte[] bytes);
}
