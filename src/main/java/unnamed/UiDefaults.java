package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment values under the names GeoCheckUtils reads. */
public final class UiDefaults {
    public static final Alignment centerAlign = Alignment.Companion.getCenter();
    public static final Alignment topStartAlign = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal centerHorizontallyAlign = Alignment.Companion.getCenterHorizontally();

    private UiDefaults() {
    }
}
