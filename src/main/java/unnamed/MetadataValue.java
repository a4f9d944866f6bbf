/*
 * Holds one MutableState, created by ColorRemember.j around a ValueState starting at 0L.
 */
package unnamed;

public final class MetadataValue implements BaseValue {
    public final MutableState value = ColorRemember.j(new ValueState(0L));
}
