/*
 * Passes Compose effect calls on to EffectsKt, which calls androidx.compose.runtime's
 * LaunchedEffect and coroutine-scope factory. launch and launchedEffect give the same one-key
 * LaunchedEffect, and launchedEffect3 packs its three keys into an array for the many-keys form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose effects under GeoCheckUtils' names; see EffectsKt. */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key) under UiUtils' name. */
    public static void launch(Composer composer, Function2 block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.launchedEffectKeys(new Object[]{key1, key2, key3}, block, composer);
    }

    /**
     * The scope is not remembered here, so the caller must remember it to keep the same scope
     * across recompositions.
     */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.createScope(composer);
    }
}
