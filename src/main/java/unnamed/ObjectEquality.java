package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics equality under an invented name. */
public class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
