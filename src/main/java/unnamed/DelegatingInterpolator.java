/*
 * Animates a vector of floats one component at a time. Each index i is passed, with its own
 * initial value, target and initial velocity, to the spec anims.getItem(i). Per-component results
 * are packed into a fresh Values sample of initialValue's size, so no result is shared between
 * calls. The duration is the longest component's, so shorter components finish early and hold
 * while the rest run.
 */
package unnamed;

/**
 * Compose's VectorizedFloatAnimationSpec: each component animated by its own spec (ValueHolder's
 * getItem), the duration the longest of them.
 */
public final class DelegatingInterpolator implements Interpolator {
    /** A result vector. */
    static final class Values extends Sample {
        /**
         * One float per component, read directly by index.
         */
        final float[] values;

        Values(int size) {
            values = new float[size];
        }

        @Override
        public int size() {
            return values.length;
        }

        @Override
        public float get(int index) {
            return values[index];
        }
    }

    final ValueHolder anims;

    public DelegatingInterpolator(ValueHolder anims) {
        this.anims = anims;
    }

    @Override
    public boolean isEndless() {
        return false;
    }

    @Override
    public long getDuration(Sample initialValue, Sample targetValue, Sample initialVelocity) {
        // Starts at zero, so an empty vector has duration 0; component durations of 300 ms and 500
        // ms give 500 ms.
        long max = 0L;
        for (int i = 0; i < initialValue.size(); i++)
            max = Math.max(max, anims.getItem(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        return max;
    }

    @Override
    public Sample getValueAt(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity) {
        Values result = new Values(initialValue.size());
        for (int i = 0; i < result.values.length; i++)
            result.values[i] = anims.getItem(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        return result;
    }

    @Override
    public Sample sampleAt(long playTimeNanos, Sample initialValue, Sample targetValue, Sample initialVelocity) {
        Values result = new Values(initialValue.size());
        for (int i = 0; i < result.values.length; i++)
            result.values[i] = anims.getItem(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        return result;
    }

    @Override
    public Sample combine(Sample initialValue, Sample targetValue, Sample initialVelocity) {
        Values result = new Values(initialValue.size());
        for (int i = 0; i < result.values.length; i++)
            result.values[i] = anims.getItem(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
        return result;
    }
}
