package unnamed;

import androidx.compose.runtime.Composer;

/** GeoCheckUtils' name for the compiled Spacer call. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        SettingsIcons.spacer(composer, modifier);
    }
}
