package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's Alignment values under the names GeoCheckUtils reads. */
public final class UiDefaults {
    public static final Alignment centerAlign = Alignment.Companion.getCenter();
    public static final Alignment topStartAlign = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal centerHorizontallyAlign = Alignment.Companion.getCenterHorizontally();

    /** SwitchDefaults.colors in compiled form, all sixteen colours given. */
    public static SwitchColors buildColorSet(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, long uncheckedBorder, long uncheckedIcon, long disabledCheckedThumb, long disabledCheckedTrack,
            long disabledCheckedBorder, long disabledCheckedIcon, long disabledUncheckedThumb, long disabledUncheckedTrack,
            long disabledUncheckedBorder, long disabledUncheckedIcon, Composer composer, int changed) {
        return GeoCheckTypesKt.switchColorsOf(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack,
                uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon,
                disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon, composer, 0);
    }

    private UiDefaults() {
    }
}
