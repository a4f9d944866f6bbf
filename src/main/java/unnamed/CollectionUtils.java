package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections' list helpers (CollectionsKt) under an invented name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /** The items with one more element at the end. */
    public static List plus(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /**
     * joinToString as the compiled calls make it: mask bits 2, 4, 8, 16 and 32 leave prefix,
     * postfix, limit, truncated and transform at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
