package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A snapshot state made with a mutation policy (mutableStateOf(value, policy)), read by getter name. */
public class ObservableValue extends StateHolder<Object> {
    public ObservableValue(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
