package unnamed;

/** The layout direction an inset edge is read in (BoundsSource, InsetsSide), under an invented name. */
public interface SuspendContext {
}
