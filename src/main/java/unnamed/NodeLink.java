package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under an invented name. */
public abstract class NodeLink extends Modifier.Node {
}
