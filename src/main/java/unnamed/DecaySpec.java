package unnamed;

/** A spline-based fling decay: velocity floor, duration, position, offset and velocity over time. */
public interface DecaySpec {
    float getVelocityFloor();

    long getSplineDuration(float velocity);

    float computeSplinePosition(float velocity, float time);

    float computeOffset(float offset, float velocity, long playTimeNanos);

    float computeVelocityAt(long playTimeNanos, float velocity);
}
