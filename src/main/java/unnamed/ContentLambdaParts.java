package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

/* Names the request, notification and regulation cards (ContentLambda, CompanySelectionContent) use. */

/** columnMeasurePolicy. */
final class ComposeScopes {
    private ComposeScopes() {
    }

    static ComposeBundle rememberScope(Object arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return BoxLayout.rememberBox(arrangement, alignment, composer, changed);
    }
}

/** materializeModifier (ComposedModifier's expansion for a node). */
final class ClientStreamTracer {
    private ClientStreamTracer() {
    }

    static UiModifier composed(Composer composer, Object modifier) {
        return ComposeKeyHelper.materializeModifier(composer, modifier);
    }

    static UiModifier materialize(Composer composer, Object modifier) {
        return composed(composer, modifier);
    }
}

/** The theme's typography as the cards read it: the card title's text style. */
final class MaterialTheme {
    /** Nothing provides it: it reads the default, material3's title style. */
    static final ProvidableCompositionLocal<MaterialTheme> KEY =
            CompositionLocalKt.staticCompositionLocalOf(() -> new MaterialTheme(new androidx.compose.material3.Typography().getTitleMedium()));

    final TextStyle typography;

    MaterialTheme(TextStyle typography) {
        this.typography = typography;
    }
}
