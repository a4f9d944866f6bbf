package unnamed;

/** Library helpers under an invented name: mixHash is Guava's hash smearing for its hash tables, listOfOne Kotlin's listOf. */
public final class ComposableRenderer {
    private ComposableRenderer() {
    }

    public static int mixHash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /** Kotlin's listOf(element). */
    public static <T> java.util.List<T> listOfOne(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static <T> java.util.List<T> singletonListOf(T element) {
        return listOfOne(element);
    }

    /** A column holding the content (a request row). */
    public static void render(Object modifier, Object verticalArrangement, Object horizontalAlignment, Object unused, ContentBlock content, Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.layout.ColumnKt.Column(UiModifier.real(modifier), null, null, (kotlin.jvm.functions.Function3) content, composer, 0, 6);
    }

    /** A copy of the list as it is now (Kotlin's toList). */
    public static <T> java.util.List<T> snapshotOf(java.util.List<T> list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }

    /** Kotlin's listOf(vararg elements). */
    public static <T> java.util.List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
