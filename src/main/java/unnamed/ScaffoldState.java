package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A bottom-bar item: its value (the key it is listed by), its label and its icon. */
public final class ScaffoldState {
    public final String value;
    public final String label;
    public final ImageVector icon;

    public ScaffoldState(String value, String label, ImageVector icon) {
        this.value = value;
        this.label = label;
        this.icon = icon;
    }
}
