package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf / hashMapOf over FieldEntry pairs (first is the key, second the value). */
public abstract class MapUtils {
    public static Map mapOf(FieldEntry[] entries) {
        return putAll(new LinkedHashMap(), entries);
    }

    public static HashMap hashMapOf(FieldEntry[] entries) {
        return (HashMap) putAll(new HashMap(), entries);
    }

    static Map putAll(Map map, FieldEntry[] entries) {
        for (FieldEntry entry : entries) {
            map.put(entry.first, entry.second);
        }
        return map;
    }
}
