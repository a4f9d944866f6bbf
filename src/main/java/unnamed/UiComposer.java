package unnamed;

/** androidx.compose.runtime.Composer under a second invented name; see UiComposerImpl. */
public interface UiComposer extends Composer {
    default Object cachedValue() {
        return rememberedValue();
    }

    default void storeValue(Object value) {
        updateRememberedValue(value);
    }

    default boolean hasChanged(Object value) {
        return changed(value);
    }
}
