/*
 * Composable label for the company button: when the composer asks it to run, it draws one of two
 * texts chosen by isDeveloper in normal font weight, and otherwise skips its group.
 */
package unnamed;

public final class CompanyLabelLambda implements SuspendFunction2 {
   public final boolean isDeveloper;

   public CompanyLabelLambda(boolean isDeveloper) {
      this.isDeveloper = isDeveloper;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer) p0;
      int $changed = (Integer) p1;
      ComposerImpl composer = (ComposerImpl) $composer;
      // When shouldExecute returns false nothing is drawn and skipToGroupEnd is called instead, so
      // the label is only rebuilt when the composer requests it.
      if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // For example, isDeveloper true shows "Empresa (desarrollador)" and false shows
         // "Configurar empresa".
         String text = this.isDeveloper ? "Empresa (desarrollador)" : "Configurar empresa";

         FontWeight weight = FontWeight.Normal;
         ButtonText.text(text, null, Color.DEFAULT, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
