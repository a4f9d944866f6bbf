/*
 * Path operation holding a vertical offset dy, with value equality and hashing on dy alone.
 */
package unnamed;

public final class RelativeVerticalTo extends PathOperation {
    public final float dy;

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this == other ? true : (other instanceof RelativeVerticalTo && Float.compare(this.dy, ((RelativeVerticalTo)other).dy) == 0);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RelativeVerticalTo(dy=");
        builder.append(this.dy);
        builder.append(')');
        return builder.toString();
    }

    public RelativeVerticalTo(float dy) {
        super(3);
        this.dy = dy;
    }
}
