package unnamed;

/** The Composer wrapper under another invented name; see UiComposerImpl and ComposerImpl. */
public class ComposerEngine extends ComposerState {
    public ComposerEngine(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
