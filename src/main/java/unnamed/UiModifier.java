package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** androidx.compose.ui.Modifier under an invented name, handing on to the real modifier it holds. */
public class UiModifier extends ComposeState implements Modifier {
    public UiModifier(Modifier real) {
        super(real);
    }

    public static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    /** The real modifier inside (a wrapper given as a Modifier is taken apart). */
    public static Modifier real(Object modifier) {
        Object value = unwrap(modifier);
        return value == null ? Modifier.Companion : (Modifier) value;
    }

    private Modifier modifier() {
        return (Modifier) unwrap(value);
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
        return new UiModifier(modifier().then(real(other)));
    }
}
