/*
 * Appends Compose layout elements to a ComposeState chain. Weight is checked and clamped before a
 * LayoutWeightElement is added, and horizontal alignment wraps the given Alignment.Horizontal
 * without any checks.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;

public class LayoutModifiers {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();
    /** The same instance under the name CardStyles reads. */
    public static final LayoutModifiers a = INSTANCE;

    public static ComposeState weight(ComposeState composeState, float f) {
        // The negated comparison also rejects NaN, because NaN > 0 is false; zero and negative
        // weights fail the same way.
        if (!(f > 0.0d)) {
            RequireHelper.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Only positive infinity is greater than Float.MAX_VALUE, so this turns an infinite weight
        // into the largest finite one.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f, true);
        return composeState.then(layoutWeightElement);
    }

    public static ComposeState weight(androidx.compose.ui.Modifier modifier, float f) {
        // Wraps a plain Modifier with UiModifier.of, then applies the same checks as the
        // ComposeState overload.
        return weight(UiModifier.of(modifier), f);
    }

    public final ComposeState align(ComposeState composeState, Alignment.Horizontal alignment) {
        return composeState.then(new HorizontalAlignElement(alignment));
    }
}
