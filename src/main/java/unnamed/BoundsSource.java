package unnamed;

/** Compose foundation's WindowInsets (edges read with a density and a layout direction) under an invented name. */
public interface BoundsSource {
    int getLeft(Density density, SuspendContext layoutDirection);

    int getTop(Density density);

    int getRight(Density density, SuspendContext layoutDirection);

    int getBottom(Density density);
}
