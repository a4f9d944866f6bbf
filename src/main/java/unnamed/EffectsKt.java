package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Compose effects under the names the compiled-form files call them by; each hands on to
 * androidx.compose.runtime.EffectsKt.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EffectsKt {
    private EffectsKt() {
    }

    /** SideEffect. */
    public static void g(Function0 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** DisposableEffect with two keys. */
    public static void b(Object key1, Object key2, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** DisposableEffect with one key. */
    public static void launch(Object key, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect with one key. */
    public static void effect(Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        effect(composer, block, key);
    }

    /** LaunchedEffect with two keys. */
    public static void derived(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect with any number of keys. */
    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** The scope rememberCoroutineScope gives (the caller remembers it). */
    public static CoroutineScope createScope(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
