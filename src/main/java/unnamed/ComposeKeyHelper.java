package unnamed;

import androidx.compose.runtime.Composer;

/** The key-hash half of androidx.compose.runtime.Updater.set under an invented name. */
public final class ComposeKeyHelper {
    private ComposeKeyHelper() {
    }

    /** Remembers the node's key hash and sets it on the node (the caller has found it changed). */
    public static void applyKeyHash(int keyHash, Composer composer, int value, ComposeNodeSlot slot) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, slot.setter);
    }
}
