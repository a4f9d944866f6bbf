package unnamed;

/** A layout node's outer coordinator, as far as autofill reads it: whether it is hidden. */
public final class VisibilityState {
    boolean hidden;

    boolean isHidden() {
        return hidden;
    }
}
