/*
 * Holds the spill slots and label of a suspended SharedState.process call; resuming stores the
 * result, flags the label and calls process again.
 */
package unnamed;

/** Continuation that re-enters {@link SharedState#process} when resumed. */
public final class ResumeContinuation extends BaseContinuation {
   public SharedState receiver;
   public Object pending;
   public Object result;
   public int label;
   public final SharedState target;

   public ResumeContinuation(SharedState target, BaseContinuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption rather than a first call.
      this.label |= -2147483648;
      return this.target.process(this);
   }
}
