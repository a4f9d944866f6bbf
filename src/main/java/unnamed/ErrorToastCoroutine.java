/*
 * Coroutine body that shows a message from the UI state in a long toast and then clears it from
 * the view model's state flow. Variant 0 reads errorMessage and variant 1 reads noticeMessage;
 * otherwise they differ only in the mask passed to RegulationUiState.copy. invoke builds a fresh
 * copy through create and runs it once, and nothing in the body suspends. The message is read from
 * the uiState holder but cleared through viewModel.state, a separate object.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorToastCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte variant;
    public final MutableStateHolder uiState;
    public final Context context;
    public final RulesState viewModel;

    public ErrorToastCoroutine(MutableStateHolder uiStateState, Context context, RulesState viewModel, Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.uiState = uiStateState;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Any non-zero variant gives a copy with variant 1; the context and view model pass to the
        // copy unchanged.
        switch (variant) {
            case 0:
                {
                    RulesState viewModel = this.viewModel;
                    return new ErrorToastCoroutine(uiState, context, viewModel, continuation, (byte) 0);
                }
            default:
                {
                    RulesState viewModel2 = this.viewModel;
                    return new ErrorToastCoroutine(uiState, context, viewModel2, continuation, (byte) 1);
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte currentVariant = variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation2 completion = (Continuation2) continuationArg;
        switch (currentVariant) {
            case 0:
                ErrorToastCoroutine coroutine = (ErrorToastCoroutine) create(coroutineScope, completion);
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            default:
                ErrorToastCoroutine coroutine2 = (ErrorToastCoroutine) create(coroutineScope, completion);
                coroutine2.invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte currentVariant = variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        RulesState viewModel = this.viewModel;
        Context context = this.context;
        StateHolder uiStateHolder = this.uiState;
        switch (currentVariant) {
            case 0:
                {
                    CoroutineUtils.throwOnFailure(result);
                    int zero = PdfScreens.ZERO;
                    // A null message returns at once and leaves the state flow untouched.
                    String str = ((RegulationUiState) uiStateHolder.getValue()).errorMessage;
                    String errorToShow = str;
                    if (str != null) {
                        // The duration argument 1 is Toast.LENGTH_LONG.
                        Toast.makeText(context, errorToShow, 1).show();
                        MutableStateFlow stateFlow = viewModel.state;
                        // Clear the shown message once the state is updated.
                        while (true)
                        {
                            // Reads the current value and swaps in its copy only if the flow still
                            // holds that value; if another writer changed it between the read and
                            // the swap, the loop retries on the newer value, and it returns after
                            // the first swap that succeeds.
                            Object value = stateFlow.getValue();

                            RegulationUiState it = (RegulationUiState) value;

                            if (stateFlow.compareAndSet(value, RegulationUiState.copy(it, false, null, null, null, false, false, null, null, 127)))
                                return unitValue;
                        }
                    }
                    return unitValue;
                }
            default:
                {
                    CoroutineUtils.throwOnFailure(result);
                    int zero = PdfScreens.ZERO;
                    String str = ((RegulationUiState) uiStateHolder.getValue()).noticeMessage;
                    String errorToShow = str;
                    if (str != null) {
                        Toast.makeText(context, errorToShow, 1).show();
                        MutableStateFlow stateFlow = viewModel.state;
                        // Clear the shown message once the state is updated.
                        while (true)
                        {
                            Object value = stateFlow.getValue();

                            RegulationUiState it = (RegulationUiState) value;

                            // The copy is built from the value read in this pass, so whatever copy
                            // carries over comes from the latest state rather than an earlier
                            // snapshot.
                            if (stateFlow.compareAndSet(value, RegulationUiState.copy(it, false, null, null, null, false, false, null, null, 191)))
                                return unitValue;
                        }
                    }
                    return unitValue;
                }
        }
    }
}
