package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ranges.RangesKt;

/** Library helpers under an invented name: clamp is Kotlin's coerceIn. */
public final class IconCache {
    /** The badge icon of the profile's employee-number row, built on first use and kept here. */
    public static ImageVector badge;

    /** The date picker's confirm button label. */
    public static final ContentBlock buttonContent = new ContentBlock(false, 1626151150,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                ButtonText.text("Aceptar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.Composer) composer, 0, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            });

    private IconCache() {
    }

    /** The profile's name and email, clickable (ComposeScreenLambda 4's restart target). */
    public static void profileSection(com.brasario.checador.data.model.UserProfile profile, ZeroArgFunction onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        ComposeCalls.profileSection(profile, onClick, composer, 0);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
