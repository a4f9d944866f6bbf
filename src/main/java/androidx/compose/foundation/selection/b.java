package androidx.compose.foundation.selection;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeCalls;
import unnamed.UiModifier;

/** SelectableKt (selectable) under its obfuscated name, handing on to the real function. */
public final class b {
    private b() {
    }

    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick); role is a Role (or null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static UiModifier a(Modifier modifier, boolean selected, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, Object role, Function0 onClick) {
        return UiModifier.of(ComposeCalls.selectable(UiModifier.real(modifier), selected, interactionSource, indication, enabled, role, onClick));
    }
}
