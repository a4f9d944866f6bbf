package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** androidx.compose.runtime.CompositionLocalMap under an invented name, handing on to the real map. */
public final class CompositionLocalMap extends ComposeState implements ek2, LocalValues, LocalValuesMap {
    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return ((androidx.compose.runtime.CompositionLocalMap) value).get(key);
    }
}
