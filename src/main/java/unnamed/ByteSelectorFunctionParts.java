package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/* Types ByteSelectorFunction's kinds 11, 23 and 24 read or make. */

/** A request row's state: the request it shows. */
final class RequestItemState {
    Object item;
}

/** The creation extras an initializer receives. */
abstract class SerializerSource extends CreationExtras {
}

/** The view model kind 23 makes for ProviderFactory 22's registration: it keeps the saved state handle. */
final class SerializerWrapper extends RegisteredViewModel {
    final SavedStateHandle handle;

    SerializerWrapper(SavedStateHandle handle) {
        this.handle = handle;
    }
}

/** The view model kind 24 makes: it keeps the saved state handle. */
final class SerializerHolder extends ViewModel {
    final SavedStateHandle handle;

    SerializerHolder(SavedStateHandle handle) {
        this.handle = handle;
    }
}
