package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compiled-form calls of rememberSaveable and material3's AlertDialog, handed on to the served functions. */
public final class SaveableState {
    private SaveableState() {
    }

    /** rememberSaveable(inputs, saver, key, init) in its compiled form (default mask 4: no key). */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** AlertDialog in its compiled form, less the tonal elevation (left at its default). */
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        KioskHostPartsKt.alertDialogHost(new Object[] {onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, properties},
                new long[] {containerColor, iconContentColor, titleContentColor, textContentColor}, defaults, composer, 0);
    }
}
