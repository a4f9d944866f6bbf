package unnamed;

/**
 * A StateHolder seen as an l62 (the compiled code's name for the same MutableState): reads and writes
 * hand on to the holder. Kotlin can't let StateHolder implement l62 itself (its `value` accessors
 * would clash with l62's getValue/setValue). Two views of one holder are equal, so a view made again
 * on each recomposition is not a change.
 */
public final class StateSlot implements l62 {
    private final StateHolder holder;

    public StateSlot(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object getValue() {
        return holder.getValue();
    }

    @Override
    public void setValue(Object value) {
        holder.setValue(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateSlot && holder.equals(((StateSlot) other).holder);
    }

    @Override
    public int hashCode() {
        return holder.hashCode();
    }
}
