/*
 * Resolves tint state for a composable. rememberTint fills in defaulted parameters, then either
 * remembers an AnimatedState when the composition local read through transparentStroke is true, or
 * returns a StaticColorState. The two prebuilt static instances are reused whenever size is NaN
 * and color is the default, so that common path allocates nothing.
 */
package unnamed;

public abstract class ColorDefaults {
   public static final ColorPair disabledStroke;
   public static final StaticColorState disabledColors;
   public static final StaticColorState enabledColors;
   public static final ColorPair transparentStroke;

   static {
      ApplierFn transparentDefault = ApplierFn.TRANSPARENT_DEFAULT;
      transparentStroke = new ColorPair(transparentDefault, (byte)1);
      ApplierFn disabledDefault = ApplierFn.DISABLED_DEFAULT;
      disabledStroke = new ColorPair(disabledDefault, (byte)0);
      long defaultColor = ColorLong.DEFAULT;
      enabledColors = new StaticColorState(true, Float.NaN, defaultColor);
      disabledColors = new StaticColorState(false, Float.NaN, defaultColor);
   }

   /**
    * Bits of defaultFlags mark parameters the caller left out: 1 forces enabled to true, 2 sets
    * size to NaN, 4 sets color to ColorLong.DEFAULT. For example, defaultFlags 6 keeps enabled but
    * replaces size and color.
    */
   public static final ColorState rememberTint(boolean enabled, float size, long color, Composer composer, int changedFlags, int defaultFlags) {
      boolean enabledChanged = true;
      if ((defaultFlags & 1) != 0) {
         enabled = true;
      }

      float resolvedSize = size;
      if ((defaultFlags & 2) != 0) {
         resolvedSize = Float.NaN;
      }

      long resolvedColor = color;
      if ((defaultFlags & 4) != 0) {
         resolvedColor = ColorLong.DEFAULT;
      }

      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Each branch falls through to the matching endGroup(false), so the group is always closed
      // before returning.
      composerImpl.startGroup(-1280632857);
      ColorState state;
      if ((Boolean)composerImpl.readLocal(transparentStroke)) {
         TintConfig config = TintDefaults.DEFAULT_CONFIG;
         // Color goes into its own remembered holder and is left out of the change test below, so
         // a new color alone does not rebuild the AnimatedState.
         StateHolder colorHolder = ColorRemember.rememberUpdated(new ColorLong(resolvedColor), composerImpl);
         // The masked value (changedFlags & 14) describes enabled. If it is 0, then 0^6=6 > 4, and
         // changedBoolean decides. If it is 4, then 4^6=2 ≤ 4, so the compare is skipped, but
         // enabledForced below becomes true.
         if ((changedFlags & 14 ^ 6) <= 4 || !composerImpl.changedBoolean(enabled)) {
            enabledChanged = false;
         }

         boolean enabledForced;
         if ((changedFlags & 6) != 4) {
            enabledForced = false;
         } else {
            enabledForced = true;
         }

         boolean sizeChanged;
         // Same scheme three bits higher for size. If changedFlags & 112 is 32, then 32^48=16 ≤ 32
         // skips changedFloat, and sizeForced below catches that case.
         if ((changedFlags & 112 ^ 48) <= 32 || !composerImpl.changedFloat(resolvedSize)) {
            sizeChanged = false;
         } else {
            sizeChanged = true;
         }

         boolean changed;
         if (!enabledChanged && !enabledForced) {
            changed = false;
         } else {
            changed = true;
         }

         changed |= sizeChanged;
         boolean sizeForced;
         if ((changedFlags & 48) == 32) {
            sizeForced = true;
         } else {
            sizeForced = false;
         }

         Object remembered = composerImpl.rememberedValue();
         // A new AnimatedState is built on first composition (the EMPTY marker) or when enabled or
         // size changed; otherwise the remembered one is returned.
         if (changed || sizeForced || remembered == ComposerEmptyMarker.EMPTY) {
            remembered = new AnimatedState(enabled, resolvedSize, colorHolder);
            composerImpl.updateRememberedValue(remembered);
         }

         state = (AnimatedState)remembered;
      } else if (FloatCompare.isEqual(resolvedSize, Float.NaN) && LongCompare.isEqual(resolvedColor, ColorLong.DEFAULT)) {
         if (enabled) {
            state = enabledColors;
         } else {
            state = disabledColors;
         }
      } else {
         state = new StaticColorState(enabled, resolvedSize, resolvedColor);
      }

      composerImpl.endGroup(false);
      return state;
   }
}
