/*
 * Immutable value describing a fling by its initial velocity, distance and duration, with
 * value-based equality, hashing and text.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(final float initialVelocity, final float distance, final long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        final FlingInfo flingInfo = (FlingInfo) o;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, while
        // duration is compared exactly.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // Draws on the same three fields that equals compares.
        return Long.hashCode(this.duration) + CodeGroups.mixFloat(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
