package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import unnamed.UiModifier;

/** IndicationKt (Modifier.indication) under its obfuscated name, handing on to the real function. */
public final class c {
    private c() {
    }

    /** Modifier.indication(interactionSource, indication). */
    public static UiModifier a(Modifier modifier, Object interactionSource, Object indication) {
        return UiModifier.of(IndicationKt.indication(UiModifier.real(modifier), (InteractionSource) interactionSource, (Indication) indication));
    }
}
