package unnamed;

/**
 * Compose's WindowInsets under obfuscated member names: a the top, b the right, c the bottom and
 * d the left, the side ones read in a layout direction (SuspendContext).
 */
public interface SideInsets {
    int a(Density density);

    int b(Density density, SuspendContext layoutDirection);

    int c(Density density);

    int d(Density density, SuspendContext layoutDirection);
}
