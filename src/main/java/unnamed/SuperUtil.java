package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's string concatenation (Intrinsics.stringPlus) under an invented name. */
public final class SuperUtil {
    private SuperUtil() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
