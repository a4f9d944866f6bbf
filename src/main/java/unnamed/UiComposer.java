package unnamed;

/** androidx.compose.runtime.Composer under a second invented name; see UiComposerImpl. */
public interface UiComposer extends Composer {
}
