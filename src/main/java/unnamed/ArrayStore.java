package unnamed;

import java.util.LinkedHashMap;

/**
 * The persistent hash map builder (kotlinx.collections.immutable's, as Compose's runtime carries
 * it internally) as its values view reads it: a mutable map (clear, containsValue, size).
 */
public class ArrayStore extends LinkedHashMap {
}
