/*
 * Holds one callback class whose invoke() runs one of four bodies, chosen by kind, with the four
 * Object fields carrying whatever that body needs. Kind 0 builds a ScanResultProcessor from an
 * atomic reference, a barcode scanner, an executor and a context. Kind 1 clears a flag and a
 * state, moves a callback to CAPTURING_FACE and calls a two-argument function. Kind 2 marks a box
 * and adds an entry to a controller. Any other kind reads a permission-result map, updates the
 * camera and location state holders, and shows a toast when a permission is missing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CameraPermissionCallback implements Callback {
   // Selects which callback body invoke() runs.
   public final byte kind;
   public final Object extra;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Builds the permission-result variant (kind 3): the context goes to extra, and the three
    * holders receive the camera, location and combined readiness results.
    */
   public CameraPermissionCallback(Context context, StateHolder cameraPermission, StateHolder locationPermission, StateHolder permissionsReady) {
      this.kind = 3;
      this.extra = context;
      this.primary = cameraPermission;
      this.secondary = locationPermission;
      this.tertiary = permissionsReady;
   }

   /**
    * Nothing here checks that the field types suit kind, so a mismatch surfaces only as a
    * ClassCastException when invoke() casts them.
    */
   public CameraPermissionCallback(Serializable primary, Object secondary, Object tertiary, Object extra, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
            ((ScanRequestHolder)argument).getClass();
            return new ScanResultProcessor((AtomicReference)this.primary, (BarcodeScanner)this.secondary, (ExecutorService)this.tertiary, (Context)this.extra);
         case 1:
            ((String)argument).getClass();
            ((AtomicBoolean)this.primary).set(false);
            ((StateHolder)this.extra).setValue(false);
            ((Callback)this.secondary).invoke(CameraState.CAPTURING_FACE);
            ((Function2)this.tertiary).invoke("__FIELD__", null);
            return UnitValue.INSTANCE;
         case 2:
            SavedStateSource source = (SavedStateSource)argument;
            source.getClass();
            ((BooleanBox)this.primary).value = true;
            ((EntryController)this.secondary).addEntry((ViewModelHolder)this.tertiary, (Bundle)this.extra, source, EmptyRules.INSTANCE);
            return UnitValue.INSTANCE;
         default:
            Map permissions = (Map)argument;
            permissions.getClass();
            ((StateHolder)this.primary).setValue(ObjectEquality.areEqual(permissions.get("android.permission.CAMERA"), true));
            // Either fine or coarse location being true in this result is enough.
            boolean locationInResult = ObjectEquality.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), true) || ObjectEquality.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), true);
            Object context = this.extra;
            boolean locationGranted;
            if (locationInResult) {
               locationGranted = true;
            } else {
               // Fall back to permissions granted earlier.
               boolean fineGranted;
               // A checkSelfPermission result of 0 counts as granted, so a location permission
               // granted earlier still passes when this request did not include it.
               if (ContextCompatHelper.checkSelfPermission((Context)context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                  fineGranted = true;
               } else {
                  fineGranted = false;
               }

               boolean coarseGranted;
               if (ContextCompatHelper.checkSelfPermission((Context)context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                  coarseGranted = true;
               } else {
                  coarseGranted = false;
               }

               locationGranted = fineGranted || coarseGranted;
            }

            ((StateHolder)this.secondary).setValue(locationGranted);
            // Readiness is only ever set to true here, never reset. Camera denial is tested first,
            // so with both denied only the camera toast appears.
            if ((Boolean)((StateHolder)this.primary).getValue() && (Boolean)((StateHolder)this.secondary).getValue()) {
               ((StateHolder)this.tertiary).setValue(true);
            } else if (!(Boolean)((StateHolder)this.primary).getValue()) {
               Toast.makeText((Context)context, "Permiso de c\u00e1mara requerido", 1).show();
            } else {
               Toast.makeText((Context)context, "Permiso de ubicaci\u00f3n requerido para checar", 1).show();
            }

            return UnitValue.INSTANCE;
      }
   }
}
