package unnamed;

/** A size as PointerRangeMapper reads it: its whole width and height. */
public interface SizeHolder {
    int width();

    int height();
}
