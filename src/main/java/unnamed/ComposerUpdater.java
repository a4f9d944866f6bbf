package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** androidx.compose.runtime.Updater.set under an invented name. */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /** Sets a node property when inserting or when the value differs from the one remembered. */
    public static void set(Composer composer, NodeSetter slot, Object value) {
        Object real = ComposeState.unwrap(value);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, slot.setter);
        }
    }

    public static void g(Composer composer, NodeSetter slot, Object value) {
        set(composer, slot, value);
    }
}
