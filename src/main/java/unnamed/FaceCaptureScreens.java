/*
 * Builds the Compose screen for photographing a named employee's face. It remembers the permission
 * state, the camera-choice flags, the face status and processing flags, an ML Kit face detector, a
 * single-thread executor and the capture settings across recompositions. It hands these holders to
 * effect objects, so the face analysis effect and a reader effect share one isProcessing and one
 * faceState. The layout shows instructions, then either a permission prompt or the camera preview
 * with a status overlay, then either progress or the capture and secondary buttons. hasCamera
 * separately asks the device registry for available cameras.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FaceCaptureScreens {
   /**
    * employeeName must be non-null because it is appended with String.concat. isSaving swaps the
    * buttons for a progress indicator, onPhotoCaptured goes to the capture action, top is the
    * secondary button's click handler, and changed carries the caller's flags.
    */
   public static final void FaceCameraContent(
      String employeeName,
      boolean isSaving,
      Callback onPhotoCaptured,
      ZeroArgFunction top,
      ComposeState modifier,
      Composer composer,
      int changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(216719575);
      // Each parameter gets its own 3-bit field in dirty: the lower flag when unchanged, the
      // higher when changed (employeeName 2/4, isSaving 16/32, onPhotoCaptured 128/256, top
      // 1024/2048, modifier 8192/16384). These are ORed over changed.
      int dirty = changed
         | (composerImpl.changed(employeeName) ? 4 : 2)
         | (composerImpl.changedBoolean(isSaving) ? 32 : 16)
         | (composerImpl.changedInstance(onPhotoCaptured) ? 256 : 128)
         | (composerImpl.changedInstance(top) ? 2048 : 1024)
         | (composerImpl.changed(modifier) ? 16384 : 8192);

      // With every parameter unchanged and bit 0 clear, dirty & 0x2493 is 2+16+128+1024+8192 =
      // 9362, so the second argument is false. A changed parameter lacks its lower flag, unless
      // changed already sets it, and makes the argument true.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         LifecycleOwner navigator = (LifecycleOwner)composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         // Each remember block takes the next remembered slot and fills it only while that slot
         // still holds ComposerEmptyMarker.EMPTY. Later passes get the stored object back, so
         // these blocks must keep their fixed order.
         Object permissionRemembered = composerImpl.rememberedValue();
         Object empty = ComposerEmptyMarker.EMPTY;
         if (permissionRemembered == empty) {
            // The starting permission value is whether the CAMERA check returns 0, Android's
            // granted result. After that, the remembered holder keeps its own value.
            permissionRemembered = ColorRemember.rememberState(
               ContextCompatHelper.checkSelfPermission(context, "android.permission.CAMERA") == 0
            );
            composerImpl.updateRememberedValue(permissionRemembered);
         }

         MutableStateHolder hasPermission = (MutableStateHolder)permissionRemembered;
         PermissionsProvider contract = new PermissionsProvider((byte)2);
         Object onResult = composerImpl.rememberedValue();
         if (onResult == empty) {
            // The launcher's result callback is built around hasPermission. It is created once,
            // since it reads no changing input.
            onResult = new PermissionPredicate(hasPermission, (byte)2);
            composerImpl.updateRememberedValue(onResult);
         }

         CameraPermissionState launcher = UiSupport.rememberActivityLauncher(contract, (Callback)onResult, composerImpl, 48);
         boolean launcherChanged = composerImpl.changedInstance(launcher);
         Object requestEffect = composerImpl.rememberedValue();
         // The effect is rebuilt whenever the launcher instance changes, so it never keeps an
         // outdated launcher.
         if (launcherChanged || requestEffect == empty) {
            requestEffect = new CameraPermissionSuspend(launcher, hasPermission, null, (byte)0);
            composerImpl.updateRememberedValue(requestEffect);
         }

         SuspendFunction2 requestPermission = (SuspendFunction2)requestEffect;
         UnitValue unit = UnitValue.INSTANCE;
         // The key is the constant UnitValue.INSTANCE, so the key itself never differs between
         // recompositions.
         EffectsKt.effect(composerImpl, requestPermission, unit);
         Object captureRemembered = composerImpl.rememberedValue();
         if (captureRemembered == empty) {
            // The capture configuration is built once, with CaptureOptions.key set to 1, and
            // shared by the capture action and the preview effect.
            OptionsBuilder builder = new OptionsBuilder((byte)4);
            OptionKey key = CaptureOptions.key;
            Integer mode = 1;
            builder.options.put(key, mode);
            captureRemembered = builder.buildCaptureConfig();
            composerImpl.updateRememberedValue(captureRemembered);
         }

         CaptureConfig captureConfig = (CaptureConfig)captureRemembered;
         Object providerRemembered = composerImpl.rememberedValue();
         if (providerRemembered == empty) {
            providerRemembered = new CameraProvider(context);
            composerImpl.updateRememberedValue(providerRemembered);
         }

         CameraProvider cameraProvider = (CameraProvider)providerRemembered;
         // Both camera flags start true and canSwitchCamera starts false, so the switch button
         // stays hidden until canSwitchCamera is set.
         Object preferFrontRemembered = composerImpl.rememberedValue();
         if (preferFrontRemembered == empty) {
            preferFrontRemembered = ColorRemember.rememberState(Boolean.TRUE);
            composerImpl.updateRememberedValue(preferFrontRemembered);
         }

         MutableStateHolder preferFrontCamera = (MutableStateHolder)preferFrontRemembered;
         Object usingFrontRemembered = composerImpl.rememberedValue();
         if (usingFrontRemembered == empty) {
            usingFrontRemembered = ColorRemember.rememberState(Boolean.TRUE);
            composerImpl.updateRememberedValue(usingFrontRemembered);
         }

         MutableStateHolder usingFrontCamera = (MutableStateHolder)usingFrontRemembered;
         Object switchRemembered = composerImpl.rememberedValue();
         if (switchRemembered == empty) {
            switchRemembered = ColorRemember.rememberState(Boolean.FALSE);
            composerImpl.updateRememberedValue(switchRemembered);
         }

         MutableStateHolder canSwitchCamera = (MutableStateHolder)switchRemembered;
         // The face status starts as NO_FACE, which keeps the capture button disabled until the
         // status becomes READY or UNAVAILABLE.
         Object faceRemembered = composerImpl.rememberedValue();
         if (faceRemembered == empty) {
            faceRemembered = ColorRemember.rememberState(new FaceState(FaceStatus.NO_FACE, false));
            composerImpl.updateRememberedValue(faceRemembered);
         }

         MutableStateHolder faceState = (MutableStateHolder)faceRemembered;
         Object processingRemembered = composerImpl.rememberedValue();
         if (processingRemembered == empty) {
            processingRemembered = ColorRemember.rememberState(Boolean.FALSE);
            composerImpl.updateRememberedValue(processingRemembered);
         }

         MutableStateHolder isProcessing = (MutableStateHolder)processingRemembered;
         Object detectorRemembered = composerImpl.rememberedValue();
         if (detectorRemembered == empty) {
            // setMinFaceSize(0.15F) makes the detector skip faces narrower than 0.15 of the image
            // width.
            detectorRemembered = FaceDetection.getClient(
               new FaceDetectorOptions.Builder()
                  .setPerformanceMode(1)
                  .setClassificationMode(2)
                  .setMinFaceSize(0.15F)
                  .build()
            );
            composerImpl.updateRememberedValue(detectorRemembered);
         }

         FaceDetector detector = (FaceDetector)detectorRemembered;
         Object executorRemembered = composerImpl.rememberedValue();
         if (executorRemembered == empty) {
            // With one worker thread, submitted analysis work runs one task at a time in
            // submission order.
            executorRemembered = Executors.newSingleThreadExecutor();
            composerImpl.updateRememberedValue(executorRemembered);
         }

         ExecutorService executor = (ExecutorService)executorRemembered;
         Object optionsRemembered = composerImpl.rememberedValue();
         if (optionsRemembered == empty) {
            OptionsBuilder builder = new OptionsBuilder((byte)3);
            builder.applyDefaults();
            optionsRemembered = builder.buildFaceOptions();
            composerImpl.updateRememberedValue(optionsRemembered);
         }

         FaceOptions faceOptions = (FaceOptions)optionsRemembered;
         // The non-short-circuit | makes both changedInstance calls run every pass. The callback
         // is rebuilt when either the detector or the executor differs from the previous pass.
         boolean detectorChanged = composerImpl.changedInstance(detector) | composerImpl.changedInstance(executor);
         Object disposeEffect = composerImpl.rememberedValue();
         if (detectorChanged || disposeEffect == empty) {
            disposeEffect = new DetectionCallback(detector, executor, (byte)3);
            composerImpl.updateRememberedValue(disposeEffect);
         }

         EffectsKt.launch(unit, (Callback)disposeEffect, composerImpl);
         Object readerEffect = composerImpl.rememberedValue();
         if (readerEffect == empty) {
            // The reader is created once and holds the same isProcessing and faceState holders as
            // the analysis effect below.
            readerEffect = new FaceStateReader(isProcessing, faceState, null, (byte)0);
            composerImpl.updateRememberedValue(readerEffect);
         }

         EffectsKt.effect(composerImpl, (SuspendFunction2)readerEffect, unit);
         boolean analysisChanged = composerImpl.changedInstance(faceOptions) | composerImpl.changedInstance(executor)
            | composerImpl.changedInstance(detector);
         Object analysisEffect = composerImpl.rememberedValue();
         // The analysis effect is rebuilt when faceOptions, the executor or the detector changes.
         // Because it shares state holders with the reader, both work on one face state.
         if (analysisChanged || analysisEffect == empty) {
            analysisEffect = new FaceAnalysisEffect(faceOptions, executor, detector, isProcessing, faceState, null, (byte)1);
            composerImpl.updateRememberedValue(analysisEffect);
         }

         EffectsKt.effect(composerImpl, (SuspendFunction2)analysisEffect, unit);
         // The current permission and front-camera preference are read here and passed to
         // EffectsKt.derived with the preview effect, so a change in either value reaches that
         // call.
         Boolean permissionGranted = (Boolean)hasPermission.getValue();
         Boolean preferFront = (Boolean)preferFrontCamera.getValue();
         boolean previewChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(cameraProvider)
            | composerImpl.changedInstance(navigator) | composerImpl.changedInstance(captureConfig)
            | composerImpl.changedInstance(faceOptions);
         Object previewEffect = composerImpl.rememberedValue();
         // The preview effect is rebuilt when the context, provider, lifecycle owner, capture
         // config or face options change. It also receives all three camera-choice holders.
         if (previewChanged || previewEffect == empty) {
            previewEffect = new CameraPreviewState(
               context, hasPermission, navigator, captureConfig, faceOptions, canSwitchCamera, preferFrontCamera, cameraProvider, usingFrontCamera, null
            );
            composerImpl.updateRememberedValue(previewEffect);
         }

         EffectsKt.derived(permissionGranted, preferFront, (SuspendFunction2)previewEffect, composerImpl);
         ComposeState padded = androidx.compose.foundation.layout.a.h(modifier, 16.0F);
         ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F), GeoUtils.columnAlignment, composerImpl, 6);
         int columnKey = composerImpl.compoundKeyHash;
         CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
         ComposeState columnModifier = ComposeKeyHelper.materialize(composerImpl, padded);
         ApplierFn factory = NodeSlots.factory;
         composerImpl.startNode();
         // On the first pass the composer is inserting and creates the node from
         // NodeSlots.factory; later passes reuse the existing node.
         if (composerImpl.inserting) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSlots.setMeasurePolicy;
         ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = NodeSlots.setLocals;
         ComposerUpdater.set(composerImpl, setLocals, columnLocals);
         NodeSetter setCompositeKey = NodeSlots.setCompositeKey;
         // The composite key is written only when inserting or when the stored value differs from
         // compoundKeyHash.
         if (composerImpl.inserting || !ObjectEquality.areEqual(composerImpl.rememberedValue(), columnKey)) {
            CompositeKeySupport.updateKey(columnKey, composerImpl, columnKey, setCompositeKey);
         }

         NodeSetter setModifier = NodeSlots.setModifier;
         ComposerUpdater.set(composerImpl, setModifier, columnModifier);
         ButtonText.text(
            "Foto de: ".concat(employeeName), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070
         );
         // The instruction follows usingFrontCamera rather than preferFrontCamera. Both texts say
         // that capture is possible only once the oval turns green.
         ButtonText.text(
            ((Boolean)usingFrontCamera.getValue()).booleanValue()
               ? "Coloca tu rostro dentro del \u00f3valo. La foto solo podr\u00e1 capturarse cuando el \u00f3valo se ponga verde."
               : "Apunta la c\u00e1mara trasera al rostro del empleado y col\u00f3calo dentro del \u00f3valo. La foto solo podr\u00e1 capturarse cuando el \u00f3valo se ponga verde.",
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composerImpl,
            0,
            0,
            131070
         );
         // Without permission, the preview is replaced by a message and a button that runs
         // CameraPermissionRequest with the current launcher.
         if (!(Boolean)hasPermission.getValue()) {
            composerImpl.startReplaceGroup(2127958963);
            ButtonText.text(
               "Se requiere permiso de c\u00e1mara.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070
            );
            boolean requestChanged = composerImpl.changedInstance(launcher);
            Object requestAction = composerImpl.rememberedValue();
            // The request action is rebuilt when the launcher changes, for the same reason as the
            // permission effect above.
            if (requestChanged || requestAction == empty) {
               requestAction = new CameraPermissionRequest(launcher, (byte)0);
               composerImpl.updateRememberedValue(requestAction);
            }

            CommonUtils.button(
               (ZeroArgFunction)requestAction, null, false, null, null, null, null, null, ObjectEquality.requestPermissionContent, composerImpl, 805306368, 510
            );
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(2128199647);
            ComposeState boxModifier = ModifierExtensions.withRatio(androidx.compose.foundation.layout.d.a, 1.0F);
            BoxPolicy boxPolicy = Boxes.measurePolicy(GeoUtils.boxAlignment, false);
            int boxKey = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            ComposeState materializedBox = ComposeKeyHelper.materialize(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(factory);
            } else {
               composerImpl.useNode();
            }

            ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposerUpdater.set(composerImpl, setLocals, boxLocals);
            if (composerImpl.inserting || !ObjectEquality.areEqual(composerImpl.rememberedValue(), boxKey)) {
               CompositeKeySupport.updateKey(boxKey, composerImpl, boxKey, setCompositeKey);
            }

            ComposerUpdater.set(composerImpl, setModifier, materializedBox);
            boolean providerChanged = composerImpl.changedInstance(cameraProvider);
            Object previewRemembered = composerImpl.rememberedValue();
            // The preview factory is rebuilt only when the camera provider instance changes.
            if (providerChanged || previewRemembered == empty) {
               previewRemembered = new CameraPreviewFactory(cameraProvider, (byte)0);
               composerImpl.updateRememberedValue(previewRemembered);
            }

            Callback previewView = (Callback)previewRemembered;
            Modifier fillElement = androidx.compose.foundation.layout.d.c;
            androidx.compose.ui.viewinterop.a.b(previewView, fillElement, null, composerImpl, 48, 4);
            // The overlay reads the current face status, so a faceState change reaches it on the
            // next recomposition.
            UiSupport.overlay(((FaceState)faceState.getValue()).status, fillElement, false, composerImpl, 48, 4);
            // The switch button appears only while canSwitchCamera is true. Its click handler is
            // built once around preferFrontCamera.
            if ((Boolean)canSwitchCamera.getValue()) {
               composerImpl.startReplaceGroup(-1925899524);
               Object toggleRemembered = composerImpl.rememberedValue();
               if (toggleRemembered == empty) {
                  toggleRemembered = new StatusLabelFactory(preferFrontCamera, (byte)4);
                  composerImpl.updateRememberedValue(toggleRemembered);
               }

               ZeroArgFunction onToggle = (ZeroArgFunction)toggleRemembered;
               Alignment corner = GeoUtils.cornerAlignment;
               ButtonColors.floatingButton(
                  onToggle,
                  androidx.compose.foundation.layout.d.m(
                     androidx.compose.foundation.layout.a.k(
                        androidx.compose.foundation.layout.b.a.align(ButtonColorsHolder.INSTANCE, corner), 0.0F, 0.0F, 16.0F, 16.0F, 3
                     ),
                     48.0F
                  ),
                  null,
                  Color.background,
                  Color.foreground,
                  new Elevation(4.0F),
                  ObjectEquality.toggleContent,
                  composerImpl,
                  12610566,
                  68
               );
            } else {
               // The empty replace group keeps the group structure the same whether or not the
               // button is shown.
               composerImpl.startReplaceGroup(-1934814101);
            }

            // These calls close, in order, the switch-button group, the box node (true ends a node
            // started with startNode) and the preview replace group.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);
         }

         // While saving, only a centered progress indicator shows, so neither the capture button
         // nor the secondary button can be pressed.
         if (isSaving) {
            composerImpl.startReplaceGroup(2129368533);
            long accent = Color.accent;
            HorizontalAlignment center = GeoUtils.centerAlignment;
            ProgressIndicators.progress(new HorizontalAlignElement(center), accent, 0.0F, 0L, 0, composerImpl, 48, 28);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(2129579178);
            // Capture is enabled only with permission and a status of READY or UNAVAILABLE; for
            // example, NO_FACE with permission granted leaves it disabled.
            boolean canCapture;
            if ((Boolean)hasPermission.getValue()) {
               FaceStatus status = ((FaceState)faceState.getValue()).status;
               if (status == FaceStatus.READY || status == FaceStatus.UNAVAILABLE) {
                  canCapture = true;
               } else {
                  canCapture = false;
               }
            } else {
               canCapture = false;
            }

            Modifier fillWidth = androidx.compose.foundation.layout.d.a;
            // (dirty & 0x380) == 256 holds when onPhotoCaptured's field carries its changed flag.
            // A new callback therefore rebuilds the action, just as a new captureConfig or context
            // does.
            boolean captureChanged = composerImpl.changedInstance(captureConfig) | composerImpl.changedInstance(context)
               | (dirty & 0x380) == 256;
            Object captureAction = composerImpl.rememberedValue();
            if (captureChanged || captureAction == empty) {
               // The action receives the usingFrontCamera holder itself, not a snapshot of its
               // current value.
               PhotoCaptureAction action = new PhotoCaptureAction(captureConfig, context, onPhotoCaptured, usingFrontCamera, (byte)0);
               composerImpl.updateRememberedValue(action);
               captureAction = action;
            }

            CommonUtils.button(
               (ZeroArgFunction)captureAction,
               fillWidth,
               canCapture,
               null,
               null,
               null,
               null,
               null,
               CoroutineRunner.lambda(-638261706, new FaceStateLabel(faceState, (byte)4), composerImpl),
               composerImpl,
               805306416,
               504
            );
            // dirty >> 9 & 0xe moves top's flags (1024/2048) down to 2/4, the first argument's
            // field, and the result is ORed with the constant 0x30000030.
            CommonUtils.secondaryButton(
               top, fillWidth, false, null, null, null, ObjectEquality.secondaryContent, composerImpl, dirty >> 9 & 0xe | 0x30000030, 508
            );
            composerImpl.end(false);
         }

         composerImpl.end(true);
      } else {
         // When the check above is false, the composer skips to the end of the group without
         // running the body.
         composerImpl.skipToGroupEnd();
      }

      EndRestartScope scope = composerImpl.endRestartGroup();
      // The restart block re-invokes the screen with the same arguments and the caller's original
      // changed, not dirty.
      if (scope != null) {
         scope.block = new AutoUpdateScreen(employeeName, isSaving, onPhotoCaptured, top, modifier, changed);
      }
   }

   /**
    * Returns true only when availableCameras() returns and cameraCallback.accept completes. An
    * IllegalArgumentException inside, or any other Exception from tracing or the callback, gives
    * false.
    */
   public static final boolean hasCamera(CameraCaptureState cameraCaptureState, CameraCallback cameraCallback) {
      boolean result = false;

      try {
         Trace.beginSection(StringBuilderHelper.traceLabel("CX:hasCamera"));
         boolean found = false;

         try {
            CameraDevice device = cameraCaptureState.device;
            cameraCallback.accept(device.registry.availableCameras());
            found = true;
         } catch (IllegalArgumentException ignored) {
         } finally {
            // Once beginSection has returned, endSection runs on every path, keeping the trace
            // sections balanced.
            Trace.endSection();
         }

         result = found;
      } catch (Exception ignored) {
      }

      return result;
   }
}
