package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** androidx.compose.foundation.layout.Spacer under an invented name, composer first. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    public static void spacer(Composer composer, Object modifier) {
        SpacerKt.Spacer(UiModifier.real(modifier), composer, 0);
    }

    public static void Spacer(Composer composer, Object modifier) {
        spacer(composer, modifier);
    }
}
