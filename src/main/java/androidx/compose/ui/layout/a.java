package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.UiModifier;

/** LayoutIdKt (layoutId) and OnRemeasuredModifierKt (onSizeChanged) under their obfuscated name, handing on to the real functions. */
public final class a {
    private a() {
    }

    /** Modifier.layoutId(layoutId). */
    public static UiModifier c(Modifier modifier, Object layoutId) {
        return UiModifier.of(LayoutIdKt.layoutId(UiModifier.real(modifier), layoutId));
    }

    /** Modifier.layout(measure): the block measures and places the content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UiModifier b(Modifier modifier, kotlin.jvm.functions.Function3 measure) {
        return UiModifier.of(LayoutModifierKt.layout(UiModifier.real(modifier), measure));
    }

    /** Modifier.onSizeChanged(onSizeChanged): the callback gets the IntSize. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UiModifier e(Modifier modifier, Function1 onSizeChanged) {
        return UiModifier.of(OnRemeasuredModifierKt.onSizeChanged(UiModifier.real(modifier), onSizeChanged));
    }
}
