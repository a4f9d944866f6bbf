package unnamed;

/** The listener PointerRangeMapper holds (it calls none of its members). */
public interface PointerListener {
}
