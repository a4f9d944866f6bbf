package unnamed;

/** Compose foundation's WindowInsets (edges read with a density and a layout direction) under an invented name. */
public interface BoundsSource {
    int getLeft(MeasureScope density, SuspendContext layoutDirection);

    int getTop(MeasureScope density);

    int getRight(MeasureScope density, SuspendContext layoutDirection);

    int getBottom(MeasureScope density);
}
