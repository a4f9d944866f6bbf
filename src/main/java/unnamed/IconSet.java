package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The help screens' cards (HelpCards.kt), rememberSaveable under invented names, and an icon cache. */
public final class IconSet {
    /** The email icon of the profile's contact rows, built on first use and kept here. */
    public static ImageVector email;

    /** The marker of a removed entry in a sparse array. */
    public static final Object DELETED = new Object();

    /** The login screen's button contents (LoginScreenContents.kt). */
    public static final Object closeContent = LoginScreenContentsKt.getCloseContent();
    public static final Object createPasswordContent = LoginScreenContentsKt.getCreatePasswordContent();
    public static final Object settingsContent = LoginScreenContentsKt.getSettingsContent();

    private IconSet() {
    }

    public static ImageVector getBusinessIcon() {
        return ComposableLambdaCache.businessIcon();
    }

    public static void exampleCard(Modifier modifier, int imageId, String title, long color, String text, Composer composer, int changed) {
        HelpCardsKt.exampleCard(modifier, imageId, title, color, text, composer, changed);
    }

    public static void stepRow(String number, String text, Composer composer, int changed) {
        HelpCardsKt.stepRow(number, text, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init) with no key; default bit 1 (or a null saver) takes the auto saver. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return ComposeCalls.rememberSaved(inputs, (defaults & 2) != 0 ? null : saver, init, composer, 0);
    }

    public static Object rememberSaved(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
