// Stand-in for Firebase JsonDataEncoderBuilder's settings.
package jsonio;

import java.util.Map;

public class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNulls;
}
