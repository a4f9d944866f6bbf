package unnamed;

import androidx.compose.runtime.State;

/** androidx.compose.runtime.State under an invented name (PinConfirmGate reads StateHolder as it). */
public interface ReadOnlyStateHolder<T> extends State<T> {
}
