package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.areEqual under an invented name. */
public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
