package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.UiModifier;

/** GraphicsLayerModifierKt (graphicsLayer) under its obfuscated name, handing on to the real function. */
public final class a {
    private a() {
    }

    /** Modifier.graphicsLayer(block): the block gets the GraphicsLayerScope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UiModifier a(Modifier modifier, Function1 block) {
        return UiModifier.of(GraphicsLayerModifierKt.graphicsLayer(UiModifier.real(modifier), block));
    }
}
