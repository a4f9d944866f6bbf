/*
 * Both methods only forward their arguments: one gets a view model for a composable through
 * lifecycle's compose viewModel, the other sets a node property through ComposerUpdater.set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** viewModel(modelClass, owner, key, extras) in its compiled form (the default factory). */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static Object resolveViewModel(KClass modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras, Composer composer) {
        // The trailing 0 passes no changed flags; the mask 8 sets bit 3, the fourth parameter, so
        // the null factory is replaced by the default one.
        return ViewModelKt.viewModel(modelClass, owner, key, null, extras, composer, 0, 8);
    }

    public static void applySetter(Composer composer, NodeSetter slot, Object value) {
        ComposerUpdater.set(composer, slot, value);
    }
}
