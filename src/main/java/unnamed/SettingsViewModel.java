/*
 * View model holding a password form state, which starts with empty strings, false flags and a
 * null field and is exposed read-only as stateFlow, plus a settings UI state that starts with both
 * fields null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends ViewModel {
    public final AttendanceRepository lock;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    // The settings screen's message and branch (ActionLambda's last kind): not the password form.
    public final MutableStateFlow<SettingsUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new SettingsUiState(null, null));

    public SettingsViewModel() {
        AttendanceRepository locators = AttendanceRepository.INSTANCE;
        this.lock = locators;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new PasswordFormState("", "", "", false, null, false));
        this.state = mutableStateFlow;
        // stateFlow is a read-only view of the same flow, so values set on state reach its
        // collectors.
        this.stateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }
}
