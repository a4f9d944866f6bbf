package unnamed;

/** The Composer wrapper under its obfuscated name (in the wrapper chain); see UiComposerImpl and ComposerImpl. */
public class i70 extends ComposerEngine {
    public i70(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
