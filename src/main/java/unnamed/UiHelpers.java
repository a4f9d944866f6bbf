package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

/** Small Compose helpers under an invented name. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** androidx.compose.ui.graphics.Color(long): an ARGB value as a packed colour. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /** Whether a remembered value equals the key hash. */
    public static boolean matches(Object remembered, int keyHash) {
        return Intrinsics.areEqual(remembered, keyHash);
    }
}
