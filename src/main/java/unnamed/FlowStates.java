package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState(flow) in its compiled form, read through a StateHolder. */
public final class FlowStates {
    private FlowStates() {
    }

    public static StateHolder collectAsState(StateFlow flow, Composer composer) {
        return new StateHolder(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}
