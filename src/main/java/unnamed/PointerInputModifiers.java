/*
 * Adds pointer input handling to a modifier chain by appending a SuspendPointerInputElement keyed
 * by one object. The handler comes either as a suspend function or as a PointerInputEventHandler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    /**
     * Shared default policy built from EmptyRules with a null second argument.
     */
    public static final PointerPolicy DEFAULT_POLICY = new PointerPolicy(EmptyRules.INSTANCE, null);

    public static final ComposeState pointerInputSuspend(final ComposeState modifier, final Object key, final SuspendFunction2 pointerInputHandler) {
        // The suspend function is wrapped in a SuspendAdapter so it fills the handler slot the
        // other overload fills directly.
        return modifier.then(new SuspendPointerInputElement(key, null, null, new SuspendAdapter(pointerInputHandler)));
    }

    public static final ComposeState pointerInputHandler(final ComposeState modifier, final Object key, final PointerInputEventHandler pointerInputHandler) {
        // Both overloads pass the same null keys and differ only in how the handler arrives.
        return modifier.then(new SuspendPointerInputElement(key, null, null, pointerInputHandler));
    }
}
