package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/*
 * Layout helpers under the invented names the face-capture screen uses, each handing on to the
 * real foundation/runtime call.
 */

/** columnMeasurePolicy. */
final class Columns {
    private Columns() {
    }

    static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ComposeBundleFactory.create(arrangement, alignment, composer, changed);
    }
}

/** A box's measure policy. */
class BoxPolicy extends LayoutPolicy {
    BoxPolicy(Object real) {
        super(real);
    }
}

/** maybeCachedBoxMeasurePolicy. */
final class Boxes {
    private Boxes() {
    }

    static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}

/** The key-hash half of Updater.set; see ComposeKeyHelper. */
final class CompositeKeySupport {
    private CompositeKeySupport() {
    }

    static void updateKey(int keyHash, Composer composer, int value, NodeSetter slot) {
        ComposeKeyHelper.applyKeyHash(keyHash, composer, value, slot);
    }
}

/** Modifier.aspectRatio. */
final class ModifierExtensions {
    private ModifierExtensions() {
    }

    static UiModifier withRatio(Modifier modifier, float ratio) {
        return UiModifier.of(AspectRatioKt.aspectRatio(UiModifier.real(modifier), ratio, false));
    }
}
