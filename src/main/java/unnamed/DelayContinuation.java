/*
 * Continuation for InputViewModel.delay. On resume it stores the incoming result, sets the high
 * bit of label and calls delay again, passing itself so delay can read result, label and the saved
 * fields.
 */
package unnamed;

public final class DelayContinuation extends BaseContinuation {
   public InputViewModel savedViewModel;
   public PendingState savedState;
   public Object result;
   public int label;
   public final InputViewModel viewModel;

   public DelayContinuation(InputViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the call as a resumption of this continuation
      this.label |= Integer.MIN_VALUE;
      // The delay argument here is 0L; the resumed call relies on this continuation's state rather
      // than on that value.
      return this.viewModel.delay(0L, this);
   }
}
