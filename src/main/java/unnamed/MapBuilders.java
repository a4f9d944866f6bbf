/*
 * Passes FieldEntry arrays to MapUtils; mapOf keeps insertion order, and a repeated key keeps its
 * last value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** MapUtils under a second name. */
public abstract class MapBuilders {
    public static Map mapOf(FieldEntry[] entries) {
        return MapUtils.mapOf(entries);
    }

    public static HashMap hashMapOf(FieldEntry[] entries) {
        return MapUtils.hashMapOf(entries);
    }
}
