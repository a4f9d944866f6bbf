/*
 * A zero-argument action over a rules screen. When an agreement is present it atomically rewrites
 * the rules UI state through RegulationUiState.copy; otherwise it runs the fallback function. Both
 * kinds take identical steps, and each call returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RulesUpdateLambda implements ZeroArgFunction {
    public final byte kind;
    public final Agreement agreement;
    public final RulesState rules;
    public final ZeroArgFunction fallback;

    public RulesUpdateLambda(Agreement agreement, RulesState rules, ZeroArgFunction zeroArgFunction, byte b) {
        this.kind = b;
        this.agreement = agreement;
        this.rules = rules;
        this.fallback = zeroArgFunction;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object unitValue = UnitValue.INSTANCE;
        ZeroArgFunction zeroArgFunction = this.fallback;
        RulesState rules = this.rules;
        Agreement agreement = this.agreement;
        switch (b) {
            case 0:
                if (agreement != null) {
                    MutableStateFlow mutableStateFlow = rules.uiState;
                    // Compare-and-set retry loop: it reads the current state, builds the copy from
                    // it, and retries if another writer changed the value in between, so
                    // concurrent updates are not overwritten. The copy passes fixed values with a
                    // trailing 227 argument.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, RegulationUiState.copy((RegulationUiState) value, false, null, null, null, false, false, null, null, 227))) {
                            break;
                        }
                    }
                } else {
                    // Runs only when agreement is null. rules is not read on this path.
                    zeroArgFunction.invoke();
                }
                return unitValue;
            default:
                if (agreement != null) {
                    MutableStateFlow mutableStateFlow2 = rules.uiState;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(value2, RegulationUiState.copy((RegulationUiState) value2, false, null, null, null, false, false, null, null, 227))) {
                            break;
                        }
                    }
                } else {
                    zeroArgFunction.invoke();
                }
                return unitValue;
        }
    }
}
