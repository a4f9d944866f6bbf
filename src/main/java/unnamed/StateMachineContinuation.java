/*
 * Resumes a suspended validateKioskExitPin call by storing the resumed value, setting the top bit
 * of label, and calling it again with this object as continuation.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final FirestoreRepository owner;
    public String name;

    public StateMachineContinuation(FirestoreRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label = this.label | Integer.MIN_VALUE;
        Object result = this.owner.validateKioskExitPin(null, null, this);
        // The suspension marker is returned unchanged; any other result is wrapped in a
        // ResultWrapper.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : new ResultWrapper(result);
    }
}
