package unnamed;

/** androidx.compose.runtime.Composer under another invented name; see UiComposerImpl. */
public interface ComposeContext extends Composer {
}
