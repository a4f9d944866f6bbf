/*
 * Exposes material3's colour-scheme composition local, plus a content-colour lookup that takes and
 * returns colours packed into longs.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme (internal there) and ColorScheme.contentColorFor with packed colours. */
public final class ContentColors {
    /**
     * Read once, when the class is initialised.
     */
    public static final ProvidableCompositionLocal<ColorScheme> localScheme = ColorSchemeKt.getLocalColorScheme();

    private ContentColors() {
    }

    public static long contentColorFor(ColorScheme scheme, long color) {
        // Delegates to NavigationBarPartsKt.contentColorOf, passing the scheme and packed colour
        // unchanged.
        return NavigationBarPartsKt.contentColorOf(scheme, color);
    }
}
