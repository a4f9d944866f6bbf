package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics equality under an invented name. */
public class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's Key(nativeKeyCode), as the Key constants are built. */
    public static long keyCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
