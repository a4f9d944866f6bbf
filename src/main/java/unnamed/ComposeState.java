package unnamed;

/**
 * A value of the real Compose runtime or UI (a Modifier, a CompositionLocalMap) under an invented
 * name: it holds the real value, which the bridge hands on ({@link #unwrap}).
 */
public class ComposeState {
    public final Object value;

    public ComposeState(Object value) {
        this.value = value;
    }

    public static Object unwrap(Object value) {
        while (value instanceof ComposeState) {
            value = ((ComposeState) value).value;
        }
        return value;
    }

    /** A modifier held here, then another (Modifier.then). */
    public UiModifier then(androidx.compose.ui.Modifier other) {
        return new UiModifier(UiModifier.real(this).then(UiModifier.real(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeState && kotlin.jvm.internal.Intrinsics.areEqual(value, ((ComposeState) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
