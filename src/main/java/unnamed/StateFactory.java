package unnamed;

/** Compose's mutableStateOf under an invented name: hands on to ColorRemember.stateOf. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableValue<T> mutableStateOf(T value) {
        return ColorRemember.stateOf(value);
    }

    public static <T> MutableValue<T> mutableOf(T value) {
        return ColorRemember.stateOf(value);
    }
}
