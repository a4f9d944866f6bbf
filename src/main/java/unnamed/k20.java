package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under an obfuscated name. */
public final class k20 {
    private k20() {
    }

    /** joinToString(separator, prefix, postfix, transform) with a defaults mask. */
    public static String g0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
