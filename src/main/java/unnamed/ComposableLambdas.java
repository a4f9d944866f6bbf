/*
 * Holds the request card's reject-button label as a static composable block. It also gives four
 * entry points that each pass their key, block and composer unchanged to
 * ComposableLambdaCache.rememberLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The remembered composable lambdas of ComposableLambdaCache under a second invented name. */
public final class ComposableLambdas {
    /** The request card's reject button label. */
    public static final ContentBlock secondaryButtonContent = new ContentBlock(false, -1419390437,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                // Passes 6 as the changed flags, where ComposableRenderer's labels pass 0; the
                // other arguments match those labels.
                ButtonText.text("Rechazar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (androidx.compose.runtime.Composer) composer, 6, 0, 0x1FFFE);
                return UnitValue.INSTANCE;
            });

    /**
     * Only static members, so no instances are made.
     */
    private ComposableLambdas() {
    }

    /**
     * The four methods below behave alike: the same key, block and composer give the same call.
     */
    public static ContentBlock remember(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }

    public static ContentBlock create(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }

    public static ContentBlock lambda(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }

    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaCache.rememberLambda(key, block, composer);
    }
}
