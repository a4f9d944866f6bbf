/*
 * Forwards list concatenation and end-element lookup to Kotlin's collection functions. firstOf and
 * lastOf throw NoSuchElementException on an empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list plus, first and last under GeoCheckUtils' names. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Returns a new list holding first's items, then second's.
     */
    public static List concatLists(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static Object firstOf(List list) {
        return CollectionsKt.first(list);
    }

    public static Object lastOf(List list) {
        return CollectionsKt.last(list);
    }
}
