package unnamed;

/**
 * The Composer wrapper under its second invented name; every wrapper is made as this class, so
 * casts to either name hold. See UiComposerImpl.
 */
public class ComposerImpl extends UiComposerImpl {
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
