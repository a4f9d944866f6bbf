package unnamed;

/** androidx.compose.runtime.Composer.Empty (the marker of an empty remembered slot) under an invented name. */
public final class ComposerEmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;

    private ComposerEmptyMarker() {
    }
}
