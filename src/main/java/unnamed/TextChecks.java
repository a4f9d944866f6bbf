package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's isBlank / isNullOrBlank under an invented name. */
public abstract class TextChecks {
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
