// Stand-in for the ads flag registry (compile-only).
package adconfig;

import java.util.HashMap;
import java.util.Map;

public class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final Map<Object, Object> flags = new HashMap<>();
}
