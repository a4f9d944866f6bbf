package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Composable lambdas remembered in the composition (real rememberComposableLambda), under invented names. */
public final class ComposableLambdaCache {
    private ComposableLambdaCache() {
    }

    public static ContentBlock rememberLambda(int key, Object block, Composer composer) {
        return new ContentBlock(ComposableLambdaKt.rememberComposableLambda(key, true, ComposerAdapter.adapt(block), composer, 0));
    }

    public static ContentBlock composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ContentBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
