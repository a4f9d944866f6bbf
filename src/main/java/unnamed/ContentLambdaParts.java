/*
 * Holds two package-private static pass-throughs. ComposeScopes hands a column's arrangement and
 * alignment to BoxLayout.rememberBox. ClientStreamTracer hands a modifier to
 * ComposeKeyHelper.materializeModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/* Names the request, notification and regulation cards (ContentLambda, CompanySelectionContent) use. */

/** columnMeasurePolicy. */
final class ComposeScopes {
    private ComposeScopes() {
    }

    /**
     * The arrangement is typed Object here and reaches rememberBox without a check.
     */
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

    /**
     * A second entry point that returns exactly what composed returns.
     */
    static UiModifier materialize(Composer composer, Object modifier) {
        return composed(composer, modifier);
    }
}
