package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.jvm.functions.Function3;

/** GeoCheckUtils' compiled-form helpers: a node's owner lookup, BoxWithConstraints, the admin options buttons' contents. */
public final class ComposeHelpers {
    /** "Minimizar / Ir al escritorio". */
    public static final Object primaryButtonContent = GeoCheckUtils.taggedContent19;
    /** "Desarmar modo kiosko". */
    public static final Object secondaryButtonContent = GeoCheckUtils.taggedContent20;
    /** "Volver al checado". */
    public static final Object dismissButtonContent =
            ComposableLambdaHolderKt.ComposableLambdaHolder(false, -1870362583, new ScreenActionRenderer((byte) 21));

    private ComposeHelpers() {
    }

    /** The node whose owner NodeOwners.requireOwner looks up (the layout node itself is internal to Compose). */
    public static DelegatableNode requireLayoutNode(DelegatableNode node) {
        return node;
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) in compiled form. */
    public static void contentColumn(Object modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(UiModifier.real(modifier), contentAlignment, propagateMinConstraints,
                (Function3) content, composer, changed, defaults);
    }
}
