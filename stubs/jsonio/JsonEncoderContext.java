// Stand-in for Firebase JsonValueObjectEncoderContext.
package jsonio;

import android.util.JsonWriter;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        jsonWriter = new JsonWriter(writer);
    }

    /**
     * Writes nothing, while Firebase's encoder writes the value as JSON.
     */
    public final void encode(Object value) {
    }

    public final void finish() {
    }
}
