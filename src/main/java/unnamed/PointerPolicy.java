package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

/** Compose's PointerEvent (its changes; the internal event is not kept) under an invented name. */
public final class PointerPolicy {
    public final PointerEvent event;

    @SuppressWarnings("unchecked")
    public PointerPolicy(List<?> changes, Object internalEvent) {
        this.event = new PointerEvent((List<PointerInputChange>) changes);
    }
}
