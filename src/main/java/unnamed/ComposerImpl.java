package unnamed;

/**
 * The Composer wrapper under another invented name; every wrapper is made as this class (the last
 * of UiComposerImpl, ComposerState, ComposerEngine, i70, ComposerImpl), so casts to any of the names hold. See UiComposerImpl.
 */
public class ComposerImpl extends i70 {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The wrapper for a Composer the real runtime hands over; a wrapper is returned as it is. */
    public static ComposerImpl wrap(Object composer) {
        if (composer instanceof ComposerImpl) {
            return (ComposerImpl) composer;
        }
        return new ComposerImpl((androidx.compose.runtime.Composer) composer);
    }
}
