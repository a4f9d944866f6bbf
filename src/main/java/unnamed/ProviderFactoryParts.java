package unnamed;

/* Types ProviderFactory's kinds 21 and 22 build; nothing in the app asks for those kinds. */

/** The value kind 21 makes: a holder with no state of its own. */
final class LocalState {
}

/** The view model kind 22's initializer factory registers. */
class RegisteredViewModel extends androidx.lifecycle.ViewModel {
}
