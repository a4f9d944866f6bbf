package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinTo as the edit processor calls it (one item a line; mask: the defaults taken). */
public final class CollectionFormatting {
    private CollectionFormatting() {
    }

    public static StringBuilder joinTo(List list, StringBuilder builder, Function1 transform, int mask) {
        return CollectionsKt.joinTo(list, builder, "\n", "", "", -1, "...", transform);
    }
}
