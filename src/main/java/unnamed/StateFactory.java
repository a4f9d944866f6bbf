package unnamed;

/** Compose's mutableStateOf under an invented name: hands on to ColorRemember.stateOf. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return ColorRemember.stateOf(value);
    }

    public static MutableValue mutableOf(Object value) {
        return ColorRemember.stateOf(value);
    }
}
