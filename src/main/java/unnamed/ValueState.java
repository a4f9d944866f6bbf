package unnamed;

/** A library's packed long value (as held in Compose state) under an invented name. */
public final class ValueState {
    public final long packed;

    public ValueState(long packed) {
        this.packed = packed;
    }
}
