package unnamed;

import androidx.compose.runtime.Composer;

/** The remembered composable lambdas of ComposableLambdaCache under a second invented name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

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
