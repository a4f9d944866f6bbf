/*
 * Tagged holder in which isAvailable records which constructor filled value, and so what type
 * value has. Examples are a torch-flash quirk, a Point array, a single Point, a
 * DelegatingInterpolator or a WeakReference. The interpolator methods treat value as a
 * DelegatingInterpolator. getItem reads Points according to the tag, and shouldUseFlashModeTorch
 * reads value as the quirk.
 */
package unnamed;

import android.os.Build;


import java.lang.ref.WeakReference;

public final class ValueHolder implements Interpolator {
   public final Object value;
   public final byte isAvailable;

   public ValueHolder(Sample sample, float first, float second) {
      super();

      this.isAvailable = 1;

      int size = sample.size();
      Point[] points = new Point[size];

      // One Point is made per sample component, each sharing first and second; a 3-component
      // sample gives three Points.
      for (int index = 0; index < size; index++) {
         float component = sample.get(index);
         Point point = new Point(first, second, component);
         points[index] = point;
      }

      this.value = points;
   }

   @Override
   public final boolean isEndless() {
      return false;
   }

   @Override
   public final long getDuration(Sample first, Sample second, Sample third) {
      // These interpolator calls work only on holders whose value is a DelegatingInterpolator,
      // which is what the tag 4 constructor stores.
      return ((DelegatingInterpolator)this.value).getDuration(first, second, third);
   }

   public final ComponentSpec getItem(int index) {
      Object current = this.value;
      // Tag 1 returns the indexed Point and tag 2 returns its single Point for any index. Every
      // other tag casts value to ComponentSpec.
      switch (this.isAvailable) {
         case 1:
            return ((Point[])current)[index];
         case 2:
            return (Point)current;
         default:
            return (ComponentSpec)current;
      }
   }

   public final boolean shouldUseFlashModeTorch() {
      TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk)this.value;
      boolean useTorch = false;
      // With no quirk the result is false. With a quirk, the torch is used unless the SDK is at
      // least 28 and selectMode returns 5; for example, SDK 27 gives true.
      if (quirk != null) {
         CameraCharacteristicsWrapper characteristics = quirk.a;
         byte supported;
         if (Build.VERSION.SDK_INT >= 28 && CameraQuirkUtils.selectMode(characteristics, 5) == 5) {
            supported = 1;
         } else {
            supported = 0;
         }

         if (supported == 0) {
            useTorch = true;
         }
      }

      Logs.debug(
         "UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch
      );
      return useTorch;
   }

   @Override
   public final Sample getValueAt(long time, Sample first, Sample second, Sample third) {
      return ((DelegatingInterpolator)this.value).getValueAt(time, first, second, third);
   }

   @Override
   public final Sample sampleAt(long time, Sample first, Sample second, Sample third) {
      return ((DelegatingInterpolator)this.value).sampleAt(time, first, second, third);
   }

   @Override
   public final Sample combine(Sample first, Sample second, Sample third) {
      return ((DelegatingInterpolator)this.value).combine(first, second, third);
   }

   public ValueHolder(float x, float y, Sample sample) {
      super();
      this.isAvailable = 4;
      int[] modes = SwitchMappings.modes;
      // A null sample gives a single-Point holder (tag 2); otherwise the holder has one Point per
      // component (tag 1). Either one is wrapped in a DelegatingInterpolator.
      ValueHolder inner = sample != null ? new ValueHolder(sample, x, y) : new ValueHolder(x, y);
      DelegatingInterpolator delegate = new DelegatingInterpolator(inner);
      this.value = delegate;
   }

   public ValueHolder(androidx.camera.core.impl.Quirks quirks) {
      super();
      this.isAvailable = 0;
      // Stores the quirk looked up by class. shouldUseFlashModeTorch treats a null here as no
      // quirk.
      TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk)quirks.get(
         TorchFlashRequiredFor3aUpdateQuirk.class
      );
      this.value = quirk;
   }

   /** Tag 7: DataStore's written Data (SignOutCoroutine variant 1): the value, with its hash and version. */
   public ValueHolder(int hash, int version, Object value) {
      super();
      this.isAvailable = 7;
      this.value = value;
   }

   /** Tag 8: an empty slot (SuspendTask2 tag 1 hands three of them to its ChangeCollector). */
   public ValueHolder() {
      super();
      this.isAvailable = 8;
      this.value = null;
   }

   public ValueHolder(Owner sz) {
      super();
      this.isAvailable = 6;
      // Only a weak reference is kept, so the owner can be collected, after which the reference
      // yields null.
      WeakReference<Owner> reference = new WeakReference<>(sz);
      this.value = reference;
   }

   public ValueHolder(Object builder, byte code) {
      super();
      // The caller picks the tag, so value must have the type that this tag's readers expect.
      this.isAvailable = code;
      this.value = builder;
   }

   public ValueHolder(float value, float limit) {
      super();
      this.isAvailable = 2;
      Point point = new Point(value, limit, 0.01F);
      this.value = point;
   }
}
