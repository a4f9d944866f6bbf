package unnamed;

import androidx.compose.runtime.Composer;

/** Modifier materialize under GeoCheckUtils' name; see ModifierMaterializer. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static UiModifier materialize(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** A lazy layout's items by index and key (foundation's LazyLayoutItemProvider, as compiled code calls it). */
    public interface KeyedItems {
        int itemCount();

        Object getKey(int index);

        /** The index of the item with this key, or -1. */
        int getIndex(Object key);
    }

    /** LazyLayoutItemProvider.findIndexByKey: the item's index found by its key, or the last known index. */
    public static int findIndexByKey(int lastKnownIndex, KeyedItems provider, Object key) {
        if (key == null || provider.itemCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.itemCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndex(key);
        return index != -1 ? index : lastKnownIndex;
    }

    /** Kotlin's check that a value is a function of the given arity (TypeIntrinsics). */
    public static void checkArity(int arity, Object function) {
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
