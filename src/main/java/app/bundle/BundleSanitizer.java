package app.bundle;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import lazyinit.LazyValue;

/**
 * Removes every parameter of a bundle that is not in {@link #allowedKeys} and marks the bundle with "pm".
 * Only active while {@link #enabled} is set.
 */
public abstract class BundleSanitizer {

    public static boolean enabled;
    public static final LazyValue store = new LazyValue(StoreInitializer.INSTANCE);
    public static HashSet<String> allowedKeys;

    /**
     * Does nothing unless enabled. A null or empty bundle, or a null allowedKeys, leaves the
     * bundle untouched and unmarked.
     */
    public static final void filterParams(Bundle params) {
        if (!enabled) {
            return;
        }
        if (params != null && !params.isEmpty() && allowedKeys != null) {
            ArrayList paramsToRemove = new ArrayList();
            Set<String> keys = params.keySet();
            for (String param : keys) {
                if (!allowedKeys.contains(param)) {
                    paramsToRemove.add(param);
                }
            }
            // Keys are removed only after the key-set walk ends, because removing while iterating
            // the bundle's own key set would break that iteration.
            Iterator<Object> paramIterator = paramsToRemove.iterator();
            while (paramIterator.hasNext()) {
                params.remove((String) paramIterator.next());
            }
            // The marker is added after filtering, so it survives even when "pm" is not an allowed
            // key.
            params.putString("pm", "1");
        }
    }

}
