package unnamed;

/** Library helpers under an invented name: mixHash is Guava's hash smearing for its hash tables. */
public final class ComposableRenderer {
    private ComposableRenderer() {
    }

    public static int mixHash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
