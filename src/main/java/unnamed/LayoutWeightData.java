/*
 * Mutable per-child layout data: a weight, a fill flag and an optional cross-axis alignment,
 * compared by value.
 */
package unnamed;

public final class LayoutWeightData {
    public float weight = 0.0f;
    public boolean fill = true;
    public CrossAlignment crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutWeightData)) {
            return false;
        }
        LayoutWeightData layoutWeightData = (LayoutWeightData) obj;
        // Float.compare treats NaN weights as equal and tells 0.0 apart from -0.0, unlike the ==
        // operator.
        return Float.compare(this.weight, layoutWeightData.weight) == 0 && this.fill == layoutWeightData.fill && ObjectEquality.areEqual(this.crossAxisAlignment, layoutWeightData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // The alignment's hash is added after the weight and fill are mixed, and null counts as 0.
        int m = HashMixer.mix(Float.hashCode(this.weight) * 31, this.fill, 31);
        CrossAlignment crossAxisAlignment = this.crossAxisAlignment;
        return (m + (crossAxisAlignment == null ? 0 : crossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The printed flowLayoutData part is always null, because the class has no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment
                + ", flowLayoutData=null)";
    }
}
