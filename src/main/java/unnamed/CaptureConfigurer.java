/*
 * Fills a CaptureUtils from a CaptureOptions bag. An optional SessionConfig in the options
 * supplies the template id, the target parameters and the configuration. The capture type and the
 * capture callback are then read from the options, each with a fallback. Finally the whole option
 * set is copied into the capture's own options. INSTANCE holds no fields, so one shared object
 * serves all callers.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureConfigurer {
   public static final CaptureConfigurer INSTANCE = new CaptureConfigurer();

   public void configureCapture(CaptureOptions options, CaptureUtils capture) {
      SessionConfig session = (SessionConfig)options.get(CaptureKeys.SESSION, null);
      UseCaseConfiguration config = UseCaseConfiguration.DEFAULT;
      OptionKey defaultKey = SessionConfig.defaultKey;
      HashSet surfaces = new HashSet<>();
      CameraState2 state = CameraState2.empty();
      ArrayList callbacks = new ArrayList<>();
      Surface2 defaults = Surface2.defaults();
      ArrayList surfaceList = new ArrayList<>(surfaces);
      UseCaseConfiguration stateConfig = UseCaseConfiguration.of(state);
      ArrayList callbackList = new ArrayList<>(callbacks);
      Surface2 empty = Surface2.EMPTY;
      ArrayMap copiedEntries = new ArrayMap<>();
      ArrayMap sourceEntries = defaults.entries;

      for (String key : (Set<String>)sourceEntries.keySet()) {
         copiedEntries.put(key, sourceEntries.get(key));
      }

      Surface2 copy = new Surface2(copiedEntries);
      new SessionConfig(surfaceList, stateConfig, -1, false, callbackList, false, copy, null);
      int templateId;
      // Without a session, the template id falls back to -1 and the configuration to
      // UseCaseConfiguration.DEFAULT.
      if (session != null) {
         templateId = session.templateId;
         capture.addTarget(session.parameters);
         config = session.config;
      } else {
         templateId = -1;
      }

      capture.parameters = CameraState2.of(config);
      Object captureModeKey = CaptureRequestKeys.captureMode;
      // The template id is the default for the capture-mode key, so with no session and no
      // captureMode entry, captureType becomes -1.
      capture.captureType = (Integer)options.get(CaptureRequestKeys.captureMode, templateId);
      CallbackHolder fallback = new CallbackHolder();
      // A fresh CallbackHolder stands in when the options have no callback entry, so
      // SessionCallback still gets an object to wrap.
      CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback)options.get(
         CaptureRequestKeys.callbackKey, fallback
      );
      capture.addCallback(new SessionCallback(callback));
      capture.setCaptureOptions(OptionsBuilder.fromOptions(options).build());
   }
}
