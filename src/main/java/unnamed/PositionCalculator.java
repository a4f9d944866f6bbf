package unnamed;

/** A popup position rule for one axis (Compose's popup position calculation) under an invented name. */
public interface PositionCalculator {
    int calculate(BoundsRect bounds, long size, int height);
}
