/*
 * Lets a boxed one-argument function serve as a DoubleUnaryOperator: the operand is boxed for the
 * call and the returned Number is unboxed with doubleValue.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

/** Adapts a boxed function to {@link DoubleUnaryOperator}. */
public final class DoubleUnaryAdapter implements DoubleUnaryOperator {
   public final byte variant;
   public final LambdaBase function;

   public DoubleUnaryAdapter(LambdaBase function, byte variant) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double operand) {
      byte variant = this.variant;
      // The cast runs on every call, so a function that is not a DoubleFunction fails with
      // ClassCastException only when it is applied; a null or non-Number result also throws.
      DoubleFunction function = (DoubleFunction)this.function;
      double result;
      switch (variant) {
         case 0:
            result = ((Number)function.invoke(operand)).doubleValue();
            break;
         default:
            result = ((Number)function.invoke(operand)).doubleValue();
      }

      return result;
   }
}
