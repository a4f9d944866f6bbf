package unnamed;

/** The Composer wrapper under another invented name; see UiComposerImpl and ComposerImpl. */
public class ComposerState extends UiComposerImpl {
    public ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
