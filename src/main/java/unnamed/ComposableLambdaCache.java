package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BusinessKt;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.ui.graphics.vector.ImageVector;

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

    /** The company/branch rows' icon (Icons.Filled.Business). */
    public static ImageVector businessIcon() {
        return BusinessKt.getBusiness(Icons.Filled.INSTANCE);
    }

    /** The team row's icon (Icons.Filled.Group). */
    public static ImageVector teamIcon() {
        return GroupKt.getGroup(Icons.Filled.INSTANCE);
    }
}
