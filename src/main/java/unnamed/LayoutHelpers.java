package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** GeoCheckUtils' name for the compiled Spacer call. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** The admin options panel's icon (Icons.Filled.Settings). */
    public static ImageVector adminIcon() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }

    public static void spacer(Composer composer, Object modifier) {
        SettingsIcons.spacer(composer, modifier);
    }
}
