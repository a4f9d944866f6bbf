/*
 * Adds gesture and tappable-element insets on top of WindowInsetsBase. Each getter converts the
 * platform WindowInsets value on first request and caches the converted Insets in its own field.
 * inset() builds a new compat object from the platform's own inset call instead of adjusting
 * cached values.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends WindowInsetsBase {
   public Insets systemGestureInsetsCache = null;
   public Insets mandatoryGestureInsetsCache = null;
   public Insets tappableInsetsCache = null;

   public GestureWindowInsets(WindowInsetsCompat owner, WindowInsets insets) {
      super(owner, insets);
   }

   /**
    * The three caches start null here rather than being taken from other, and refill on first
    * request.
    */
   public GestureWindowInsets(WindowInsetsCompat owner, GestureWindowInsets other) {
      super(owner, other);
   }

   @Override
   public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      // The result wraps a new platform WindowInsets, so this instance and its caches are
      // unchanged.
      return WindowInsetsCompat.toCompat(null, this.platformInsets.inset(left, top, right, bottom));
   }

   @Override
   public Insets getMandatorySystemGestureInsets() {
      if (this.mandatoryGestureInsetsCache == null) {
         this.mandatoryGestureInsetsCache = Insets.from(this.platformInsets.getMandatorySystemGestureInsets());
      }

      return this.mandatoryGestureInsetsCache;
   }

   @Override
   public Insets getSystemGestureInsets() {
      if (this.systemGestureInsetsCache == null) {
         this.systemGestureInsetsCache = Insets.from(this.platformInsets.getSystemGestureInsets());
      }

      return this.systemGestureInsetsCache;
   }

   @Override
   public Insets getTappableElementInsets() {
      if (this.tappableInsetsCache == null) {
         this.tappableInsetsCache = Insets.from(this.platformInsets.getTappableElementInsets());
      }

      return this.tappableInsetsCache;
   }

   @Override
   public void consumeStableInsets(Insets insets) {
   }
}
