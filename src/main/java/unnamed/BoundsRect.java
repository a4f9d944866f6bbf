package unnamed;

/** An integer rectangle (Compose's IntRect edges) under an invented name. */
public final class BoundsRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
