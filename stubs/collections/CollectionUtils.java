// Stand-in for Kotlin's toList.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    public static List toList(Collection c) {
        // Always a mutable copy; Kotlin gives fixed lists for sizes 0 and 1.
        return new ArrayList(c);
    }
}
