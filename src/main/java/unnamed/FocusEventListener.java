package unnamed;

import androidx.compose.ui.focus.FocusEventModifierNode;

/** Compose's FocusEventModifierNode under an invented name. */
public interface FocusEventListener extends FocusEventModifierNode {
}
