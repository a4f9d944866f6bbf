/*
 * Continuation frame for the suspending submitAcceptance call on AgreementApi. On resume it stores
 * the result, sets the sign bit of label, and calls submitAcceptance again with this frame so the
 * call continues from its saved state.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AgreementApi api;

    public SuspendingContinuation(AgreementApi agreementApi, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.api = agreementApi;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        Object submitAcceptance = this.api.submitAcceptance(null, null, null, this);
        // The suspend marker is returned unchanged; any other value is wrapped in a ResultWrapper.
        return submitAcceptance == CoroutineSingletons.COROUTINE_SUSPENDED ? submitAcceptance : new ResultWrapper(submitAcceptance);
    }
}
