/*
 * Lets callers that pass the composer first reach Compose's Spacer and scroll APIs. Modifier
 * arguments are unwrapped through UiModifier.real, and the remembered ScrollState is carried in
 * IconPadding so verticalScroll can read it back.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.Spacer under an invented name, composer first. */
public final class SettingsIcons {
    private SettingsIcons() {
    }

    public static void spacer(Composer composer, Object modifier) {
        SpacerKt.Spacer(UiModifier.real(modifier), composer, 0);
    }

    /**
     * Spacer only forwards to spacer, so both names draw the same spacer.
     */
    public static void Spacer(Composer composer, Object modifier) {
        spacer(composer, modifier);
    }

    public static IconPadding rememberScrollState(Composer composer) {
        return new IconPadding(androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    public static Modifier verticalScroll(Object modifier, IconPadding state, boolean enabled) {
        // The scroll state comes from IconPadding's state field, so it must hold the state
        // rememberScrollState created.
        return LoginScreenContentsKt.verticalScroll(UiModifier.real(modifier), state.state, enabled);
    }
}
