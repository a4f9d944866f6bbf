package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.UiModifier;

/** AndroidView_androidKt under its obfuscated name, handing on to the real AndroidView. */
public final class a {
    private a() {
    }

    /** AndroidView(factory, modifier, update). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function1 factory, Object modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, UiModifier.real(modifier), update, composer, changed, defaults);
    }
}
