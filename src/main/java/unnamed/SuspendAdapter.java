package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Compose's PointerInputEventHandler over a compiled suspend block (receiver, continuation) under an invented name. */
public final class SuspendAdapter implements PointerInputEventHandler {
    public final SuspendFunction2 block;

    public SuspendAdapter(SuspendFunction2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return block.invoke(scope, continuation);
    }
}
