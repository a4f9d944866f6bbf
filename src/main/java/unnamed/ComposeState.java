package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A value of the real Compose runtime or UI (a Modifier, a CompositionLocalMap) under an invented
 * name: it holds the real value, which the bridge hands on ({@link #unwrap}). The files use it as a
 * Modifier too, so it is one, handing on to the modifier it holds (none: the empty modifier).
 */
public class ComposeState implements Modifier {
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

    private Modifier modifier() {
        Object real = unwrap(value);
        return real instanceof Modifier ? (Modifier) real : Modifier.Companion;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier().any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier().all(predicate);
    }

    @Override
    public UiModifier then(Modifier other) {
        return new UiModifier(modifier().then(UiModifier.real(other)));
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
