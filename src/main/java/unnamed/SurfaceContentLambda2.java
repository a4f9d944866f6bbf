/*
 * A two-argument composable lambda that draws part of a scaffold item. Kind 0 renders the item's
 * icon with its label through ContentBuilder2; any other kind renders only the label through
 * ButtonText with spacing 11. In both branches, flag picks Color.ACTIVE or Color.INACTIVE.
 */
package unnamed;

public final class SurfaceContentLambda2 implements Function2 {
   public final byte kind;
   public final ScaffoldState inner;
   public final boolean flag;

   public SurfaceContentLambda2(ScaffoldState inner, boolean flag, byte kind) {
      this.kind = kind;
      this.inner = inner;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // When changed & 3 is 2, the second argument is false, which lets shouldExecute skip
            // the body. The else branch then calls skipToGroupEnd so the composer stays in step
            // with the skipped group.
            if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ContentBuilder2.render(this.inner.icon, this.inner.label, null, this.flag ? Color.ACTIVE : Color.INACTIVE, composerImpl, 0, 4);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         default:
            Composer textComposer = (Composer)composerArg;
            int textChanged = (Integer)changedArg;
            ComposerImpl textComposerImpl = (ComposerImpl)textComposer;
            if (textComposerImpl.shouldExecute(textChanged & 1, (textChanged & 3) != 2)) {
               // Only the label, color and spacing are given; the other positional arguments are
               // null, zero or false.
               ButtonText.render(this.inner.label, null, this.flag ? Color.ACTIVE : Color.INACTIVE, SpacingFactory.of(11), null, 0L, null, 0L, 0, false, 0, 0, null, textComposerImpl, 3072, 0, 131058);
            } else {
               textComposerImpl.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
      }
   }
}
