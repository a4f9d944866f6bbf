package unnamed;

/** androidx.compose.runtime.Composer under an invented name; see UiComposerImpl for the bridge. */
public interface Composer extends androidx.compose.runtime.Composer {
}
