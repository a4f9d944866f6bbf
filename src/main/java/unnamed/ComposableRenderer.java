package unnamed;

/** Library helpers under an invented name: mixHash is Guava's hash smearing for its hash tables, listOfOne Kotlin's listOf. */
public final class ComposableRenderer {
    private ComposableRenderer() {
    }

    /** A list being built, finished (buildList's build): the list itself. */
    public static java.util.List build(java.util.List builder) {
        return builder;
    }

    /** Kotlin's lastIndex of a list: its size less one. */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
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

    /** material3 Card (modifier, shape, colors, elevation; no border) holding the content (a request row, the company dialog). */
    public static void render(Object modifier, Object shape, Object colors, Object elevation, ContentBlock content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(UiModifier.real(modifier), (androidx.compose.ui.graphics.Shape) ComposeState.unwrap(shape),
                (androidx.compose.material3.CardColors) ComposeState.unwrap(colors), (androidx.compose.material3.CardElevation) ComposeState.unwrap(elevation),
                null, (kotlin.jvm.functions.Function3) content, composer, 0, defaults | 0x10);
    }

    /** The dialogs' dismiss and confirm button labels. */
    public static final ContentBlock dismissContent = label(-1123522394, "Cancelar");
    public static final ContentBlock confirmContent = label(1409345015, "Aceptar");
    /** The profile's phone field: its label and its country prefix. */
    public static final ContentBlock phoneFieldLabel = fieldText(-1620128445, "Teléfono");
    public static final ContentBlock phoneFieldPrefix = fieldText(1969003110, "+52 ");

    private static ContentBlock label(int key, String text) {
        return new ContentBlock(false, key, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return UnitValue.INSTANCE;
        });
    }

    private static ContentBlock fieldText(int key, String text) {
        return new ContentBlock(false, key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return UnitValue.INSTANCE;
        });
    }

    /** Kotlin's listOf(vararg elements) under its obfuscated name. */
    public static <T> java.util.List<T> F(T[] elements) {
        return listOf(elements);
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
