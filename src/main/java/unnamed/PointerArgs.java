package unnamed;

/** The argument PointerRangeMapper's constructor takes and drops. */
public interface PointerArgs {
}
