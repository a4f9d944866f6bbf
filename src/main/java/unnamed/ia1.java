package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** ImageVector under an obfuscated name: holds the real vector (see ComposeState), as the icon caches keep it. */
public final class ia1 extends ComposeState {
    public ia1(ImageVector vector) {
        super(vector);
    }
}
