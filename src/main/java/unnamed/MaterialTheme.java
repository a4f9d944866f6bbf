package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/** The theme's typography as the cards read it: the card title's text style. */
public final class MaterialTheme extends ThemeTokens {
    /** Nothing provides it: it reads the default, material3's title style. */
    public static final ProvidableCompositionLocal<MaterialTheme> KEY =
            CompositionLocalKt.staticCompositionLocalOf(() -> new MaterialTheme(new androidx.compose.material3.Typography().getTitleMedium()));

    public final TextStyle typography;

    MaterialTheme(TextStyle typography) {
        super(new androidx.compose.material3.Typography().getLabelLarge());
        this.typography = typography;
    }
}
