// Stand-in for Glide internals (compile-only): ResourceEncoder.
package encoding;

import java.io.File;

public interface ResourceWriter {
    int getWriteMode(WriteOptions options);

    boolean write(Object data, File file, WriteOptions options);
}
