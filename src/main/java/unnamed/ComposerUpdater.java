package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/** androidx.compose.runtime.Updater.set under an invented name. */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    /** viewModel(modelClass, owner, key, extras): the owner's view model of that class. */
    public static androidx.lifecycle.ViewModel viewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, null, extras, composer, 0, 0);
    }

    /** viewModel(...) under UiUtils' name. */
    public static androidx.lifecycle.ViewModel obtainViewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            String key, androidx.lifecycle.viewmodel.CreationExtras extras, Composer composer) {
        return viewModel(modelClass, owner, key, extras, composer);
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
