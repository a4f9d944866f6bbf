package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty (the slot table's empty marker) under an invented name. */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
