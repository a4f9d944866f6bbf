/*
 * Stores a composable's arguments as a two-argument lambda. invoke() ignores the changed value it
 * receives and calls ComposableRenderer.render again with the stored state, modifier, colors,
 * shape, typography and mode, passing flags with bit 1 set through UiUtils.mixBits.
 */
package unnamed;

public final class ComposableInvoker extends LambdaBase implements Function2<Object, Object, Object> {
   public final ComposeState composeState;
   public final ModifierHolder modifier;
   public final StyleHolder colors;
   public final ShapeHolder shape;
   public final ContentBlock typography;
   public final int flags;
   public final byte mode;

   public ComposableInvoker(ComposeState composeState, ModifierHolder modifier, StyleHolder colors, ShapeHolder shape, ContentBlock typography, int flags, int mode) {
      super(2);
      this.composeState = composeState;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.flags = flags;
      // Only the low eight bits of mode are kept.
      this.mode = (byte)mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ComposableRenderer.render(this.composeState, this.modifier, this.colors, this.shape, this.typography, composer, UiUtils.mixBits(this.flags | 1), this.mode);
      return UnitValue.INSTANCE;
   }
}
