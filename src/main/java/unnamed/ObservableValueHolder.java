/*
 * Reports focus changes: onFocusEvent stores the new FocusState and calls onChanged only when it
 * differs from the last stored one, using a null-safe comparison.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableValueHolder extends NodeLink implements FocusEventListener {
    public Callback onChanged;
    public FocusState focusState;

    @Override
    public final void onFocusEvent(final FocusState focusState) {
        if (!Intrinsics.areEqual(this.focusState, focusState)) {
            this.focusState = focusState;
            this.onChanged.invoke(focusState);
        }
    }
}
