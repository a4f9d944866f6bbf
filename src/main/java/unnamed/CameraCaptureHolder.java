/*
 * Bundles many unrelated roles into one class with two untyped slots, `first` and `second`, whose
 * meaning depends on which constructor built the instance. The roles include a camera repository,
 * a camera manager wrapper that relays callbacks through executors, capture session and device
 * wrappers, a reader that maps capture results to CameraX states and EXIF tags, an emoji span
 * collector, an edit-command applier, an attribute builder, call-listener forwarding with
 * counters, and fragment lifecycle dispatch to a parent. Most methods cast the slots straight to
 * the types their role expects. A caller must therefore use only the methods that match the
 * constructor it called, or it gets a ClassCastException. Only toString, onSuccess and onFailure
 * read `kind` themselves, to choose between roles that share a method name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.core.CameraState;
import androidx.camera.core.InitializationException;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.utils.Threads;
import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.core.os.HandlerCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.lifecycle.MutableLiveData;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.LongAdder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class CameraCaptureHolder implements CaptureResultSource, FutureResultCallback, EmojiSpanCallback, CallListener {
    // Selects which of the roles below this instance plays.
    public final byte kind;
    /**
     * Primary slot: a map, lock object, camera manager, session, device, delegate listener, view
     * or edit state, depending on the constructor that ran.
     */
    public Object first;
    /**
     * Secondary slot: often the helper or handler holder that goes with `first`, such as a shared
     * CompatHelper, a handler registry, a pending attribute map or the edit buffer.
     */
    public Object second;

    public CameraCaptureHolder(Context context, Object o, LinkedHashSet set) throws CameraUnavailableError {
        kind = 9;
        // One CompatHelper is built here and handed to every SurfaceCombinationSupport below, so
        // all camera ids share it.
        CompatHelper helper = new CompatHelper((byte) 3);
        first = new HashMap<>();
        second = helper;
        // Reuses a manager wrapper the caller supplies; otherwise it builds one whose callbacks
        // post to an async handler on the main looper.
        CameraManagerWrapper managerWrapper = o instanceof CameraManagerWrapper
                ? (CameraManagerWrapper) o
                : CameraManagerWrapper.from(context, HandlerCompat.createAsync(Looper.getMainLooper()));
        // Maps each camera id to its own SurfaceCombinationSupport, keyed by id. The set's
        // iteration order decides the order of construction, and a failure for any id stops the
        // loop there.
        for (String s : (LinkedHashSet<String>) set) {
            ((HashMap) first).put(s, new SurfaceCombinationSupport(context, s, managerWrapper, (CompatHelper) second));
        }
    }

    /**
     * Sends the event to the parent fragment manager's dispatcher first, always with true, so
     * ancestors are notified before the callbacks registered in `first` are examined.
     */
    public final void dispatchPreAttached(boolean z) {
        FragmentStackManager manager = (FragmentStackManager) this.second;
        Context context = manager.host.context;
        FragmentNode parent = manager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPreAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Same parent-first propagation as the other dispatch methods, here for the pre-created event.
     */
    public final void dispatchPreCreated(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPreCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the created event up to the parent fragment manager before examining this level's
     * registrations.
     */
    public final void dispatchCreated(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the activity-created event up to the parent fragment manager, with true, before the
     * local registrations.
     */
    public final void dispatchActivityCreated(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the view-created event up to the parent before the local registrations.
     */
    public final void dispatchViewCreated(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the started event to the parent's dispatcher first, the same way as the other
     * lifecycle dispatches.
     */
    public final void dispatchStarted(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the resumed event to the parent's dispatcher first.
     */
    public final void dispatchResumed(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the paused event to the parent's dispatcher first.
     */
    public final void dispatchPaused(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Turns the raw CONTROL_AF_MODE of the capture result in `second` into a small code. Missing
     * gives 1; raw 0 and 5 give 2; raw 1 and 2 give 3; raw 3 and 4 give 4. Any other value is
     * logged and gives 1.
     */
    public final int getAfMode() {
        Integer integer = ((TotalCaptureResult) second).get(CaptureResult.CONTROL_AF_MODE);
        if (integer == null) {
            return 1;
        }
        int intValue = integer;
        if (intValue != 0) {
            if (intValue == 1 || intValue == 2) {
                return 3;
            }
            if (intValue == 3 || intValue == 4) {
                return 4;
            }
            if (intValue != 5) {
                Logger.e("C2CameraCaptureResult", "Undefined af mode: " + integer);
                return 1;
            }
        }
        return 2;
    }

    /**
     * Asks the platform CameraManager in `first` and turns its checked CameraAccessException into
     * CameraAccessFailure, so callers handle a single exception type.
     */
    public CameraCharacteristics getCameraCharacteristics(String s) throws CameraAccessFailure {
        try {
            return ((CameraManager) first).getCameraCharacteristics(s);
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    /**
     * Copies the camera map's values while holding the lock in `first`. The caller gets a snapshot
     * it can iterate while initCameras changes the map.
     */
    public final LinkedHashSet getCameras() {
        LinkedHashSet set;
        synchronized (first) {
            set = new LinkedHashSet<>(((LinkedHashMap) second).values());
        }
        return set;
    }

    /**
     * Concurrent cameras are not listed in this role, so an empty set comes back.
     */
    public Set getConcurrentCameraIds() throws CameraAccessFailure {
        return Collections.EMPTY_SET;
    }

    /**
     * The first call runs the DeferredInit built in the View constructor.
     * LazyThreadSafetyMode.NONE adds no locking, so callers must not make that first call from two
     * threads at once.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) second).getValue();
    }

    /**
     * Reads the current value from the mutable state created in the TrackedNode constructor.
     */
    public final StateValue getStateValue() {
        return (StateValue) ((StateHolder) second).getValue();
    }

    /**
     * Fills the repository while holding the lock in `first`, so a concurrent getCameras sees
     * either none or all of one call's additions. It iterates a copy of the factory's ids, and a
     * repeated id replaces the earlier entry. If getCamera fails, it rethrows as
     * InitializationException, and cameras added before the failure stay in the map.
     */
    public final void initCameras(CameraFactorySource factory) throws InitializationException {
        synchronized (first) {
            try {
                // Fails with NullPointerException on a null factory before any camera is added.
                factory.getClass();
                for (String s : new LinkedHashSet<>(factory.availableCameraIds)) {
                    Logger.d("CameraRepository", "Added camera: " + s);
                    ((LinkedHashMap) second).put(s, factory.getCamera(s));
                }
            } catch (CameraUnavailableError error) {
                throw new InitializationException(error);
            }
        }
    }

    /**
     * True when either node set holds an item. It is false only when both are empty.
     */
    public final boolean hasNodes() {
        return !(((SortedNodeSet) ((NodeSet) second).items).isEmpty()
                && ((SortedNodeSet) ((NodeSet) first).items).isEmpty());
    }

    /**
     * Builds a child autofill id from the view's own id and the given number on API 29 and above.
     * Older devices get null, so callers must handle that.
     */
    public final AutofillId newAutofillId(long l) {
        if (Build.VERSION.SDK_INT >= 29) {
            return ApiHelper.newAutofillId((ContentCaptureSession) second, ((View) first).getAutofillId(), l);
        }
        return null;
    }

    /**
     * Both outcomes are posted to the executor, never run on the calling thread. Result code 0
     * carries the loaded typeface to the target, and any other code is passed on as an error code.
     */
    public final void deliverTypefaceResult(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.second;
        CallbackTarget target = (CallbackTarget) this.first;
        int resultCode = result.resultCode;
        if (resultCode == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TaskRunnable(target, typeface, (byte) 5));
            return;
        }
        executor.execute(new ResultCodeTask(target, resultCode));
    }

    /**
     * Checks executor and callback for null before doing any work. It then opens the camera with a
     * relay that moves the platform callbacks onto the executor. The handler comes from the
     * registry holder given to the Context constructor.
     */
    public void openCamera(String s, TaskExecutor executor, CameraDevice.StateCallback callback) throws CameraAccessFailure {
        executor.getClass();
        callback.getClass();
        StateCallbackRelay relay = new StateCallbackRelay(executor, callback);
        CameraCaptureHolder handlerHolder = (CameraCaptureHolder) this.second;
        try {
            ((CameraManager) first).openCamera(s, relay, (Handler) handlerHolder.second);
            return;
        } catch (CameraAccessException e) {
            throw new CameraAccessFailure(e);
        }
    }

    /**
     * Keeps one relay per listener in the registry map, with lookup and insert done under the
     * map's lock. If the same listener registers again, the existing relay is reused, together
     * with the executor it was first given. The platform call is made outside the lock.
     */
    public void registerAvailabilityCallback(TaskExecutor executor, CameraManager.AvailabilityCallback listener) {
        CameraCaptureHolder registry = (CameraCaptureHolder) this.second;
        AvailabilityCallbackRelay relay;
        synchronized ((HashMap) registry.first) {
            relay = (AvailabilityCallbackRelay) ((HashMap) registry.first).get(listener);
            if (relay == null) {
                relay = new AvailabilityCallbackRelay(executor, listener);
                ((HashMap) registry.first).put(listener, relay);
            }
        }
        ((CameraManager) first).registerAvailabilityCallback(relay, (Handler) registry.second);
    }

    /**
     * Creates the pending map on first use with capacity 1, since often only one key is set. Keys
     * are compared by identity, so two equal but distinct AttributeKey objects are separate
     * entries.
     */
    public final void setAttribute(AttributeKey key, Object o) {
        IdentityHashMap newData = (IdentityHashMap) this.second;
        if (newData == null) {
            newData = new IdentityHashMap<>(1);
            this.second = newData;
        }
        newData.put(key, o);
    }

    /**
     * Wraps the callback so its events run on the executor, then starts the repeating request on
     * the session in `first`, using the holder's handler. It returns the platform's sequence id.
     */
    public int setRepeatingRequest(CaptureRequest request, TaskExecutor executor, CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException {
        CaptureCallbackRelay relay = new CaptureCallbackRelay(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) this.second;
        return ((CameraCaptureSession) first).setRepeatingRequest(request, relay, handlerHolder.handler);
    }

    /**
     * Removes the listener's relay under the registry lock. It then marks the relay disabled under
     * the relay's own lock. A null callback, or one never registered, leaves relay null, and that
     * null is still passed to the platform unregister call.
     */
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        AvailabilityCallbackRelay relay;
        if (callback != null) {
            CameraCaptureHolder registry = (CameraCaptureHolder) this.second;
            HashMap callbackMap;
            callbackMap = (HashMap) registry.first;
            synchronized (callbackMap) {
                relay = (AvailabilityCallbackRelay) ((HashMap) registry.first).remove(callback);
            }
        } else {
            relay = null;
        }
        if (relay != null) {
            Object lock;
            lock = relay.lock;
            synchronized (lock) {
                relay.disabled = true;
            }
        }
        ((CameraManager) this.first).unregisterAvailabilityCallback(relay);
    }

    /**
     * Passes the headers unchanged to the wrapped listener in `first`.
     */
    @Override
    public final void onHeaders(HeaderBlock headers) {
        ((CallListener) this.first).onHeaders(headers);
    }

    /**
     * Adds tags from the capture result in `second` after the interface's default tags, so values
     * here overwrite those with the same name.
     */
    @Override
    public final void populateExif(ExifBuilder builder) {
        CaptureResult result = (TotalCaptureResult) this.second;
        CaptureResultSource.super.populateExif(builder);
        ArrayList attributes = builder.attributes;
        try {
            // If reading JPEG_ORIENTATION throws BufferUnderflowException, only a warning is
            // logged, and the remaining tags are still written.
            Integer jpegOrientation = result.get(CaptureResult.JPEG_ORIENTATION);
            if (jpegOrientation != null) {
                builder.setOrientation(jpegOrientation);
            }
        } catch (BufferUnderflowException e) {
            Logger.w("C2CameraCaptureResult", "Failed to get JPEG orientation.");
        }
        Long exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposureTime != null) {
            // Sensor exposure time is in nanoseconds. Dividing by 1E09 gives seconds: 33,333,333
            // ns becomes "0.033333333".
            builder.setAttribute("ExposureTime", String.valueOf(exposureTime.longValue() / 1E09), attributes);
        }
        Float aperture = result.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            builder.setAttribute("FNumber", String.valueOf(aperture.floatValue()), attributes);
        }
        Integer sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            Integer boost = result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            // The boost is divided by 100 and then truncated to int before multiplying. For ISO
            // 400, boost 100 gives a factor of 1 and 400; boost 150 gives 1.5, truncated to 1, so
            // still 400; boost 250 gives 2 and 800.
            int intValue = boost != null ? sensitivity.intValue() * (int) (boost.intValue() / 100.0F) : sensitivity;
            builder.setAttribute("SensitivityType", String.valueOf(3), attributes);
            // The ISO value is capped at 65535 before it is written.
            builder.setAttribute("PhotographicSensitivity", String.valueOf(Math.min(65535, intValue)), attributes);
        }
        Float focalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            // Stored as a rational in thousandths of a millimetre: a 4.5 mm focal length becomes
            // "4500/1000". The cast truncates any finer fraction.
            builder.setAttribute("FocalLength", (long) (focalLength * 1000.0F) + "/1000", attributes);
        }
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            // Raw AWB mode 0 passes 2 to ordinalOf and every other mode passes 1. The resulting
            // ordinal 0 writes "0", ordinal 1 writes "1", and anything else writes null.
            int ordinal = CodegenUtils.ordinalOf(awbMode.intValue() == 0 ? 2 : 1);
            builder.setAttribute("WhiteBalance",
                    ordinal != 0 ? ordinal != 1 ? null : String.valueOf(1) : String.valueOf(0), attributes);
        }
    }

    /**
     * Returns the tag bundle stored in `first` by this result's constructor.
     */
    @Override
    public final CaptureTags getTagBundle() {
        return (CaptureTags) first;
    }

    /**
     * Missing sensor timestamps are reported as -1, so callers can tell them apart from real
     * timestamps.
     */
    @Override
    public final long getTimestamp() {
        Long l = ((TotalCaptureResult) second).get(CaptureResult.SENSOR_TIMESTAMP);
        if (l == null) {
            return -1L;
        }
        return l;
    }

    /**
     * Collects one span per emoji that should not use the system renderer. It always returns true,
     * so processing goes on to the next emoji.
     */
    @Override
    public final boolean handleEmoji(CharSequence sequence, int i, int i1, TypefaceEmojiRasterizer entry) {
        if (entry.isPreferredSystemRender()) {
            return true;
        }
        // The buffer is created lazily on the first emoji that needs a span. It wraps the caller's
        // text directly when that text is Spannable, so the spans land on it; otherwise it works
        // on a copy.
        if ((SpanBuffer) first == null) {
            first = new SpanBuffer(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        ((CompatHelper) second).getClass();
        TypefaceEmojiSpan span = new TypefaceEmojiSpan(entry);
        ((SpanBuffer) first).setSpan(span, i, i1, 33);
        return true;
    }

    /**
     * Raw CONTROL_AWB_STATE 0 to 3 map to INACTIVE, METERING, CONVERGED and LOCKED. A missing
     * value gives UNKNOWN, and any other value is logged and gives UNKNOWN.
     */
    @Override
    public final CameraCaptureMetaData.AwbState getAwbState() {
        Integer integer = ((TotalCaptureResult) second).get(CaptureResult.CONTROL_AWB_STATE);
        CameraCaptureMetaData.AwbState unknown = CameraCaptureMetaData.AwbState.UNKNOWN;
        if (integer == null) {
            return unknown;
        }
        int intValue = integer;
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        Logger.e("C2CameraCaptureResult", "Undefined awb state: " + integer);
                        return unknown;
                    }
                    return CameraCaptureMetaData.AwbState.LOCKED;
                }
                return CameraCaptureMetaData.AwbState.CONVERGED;
            }
            return CameraCaptureMetaData.AwbState.METERING;
        }
        return CameraCaptureMetaData.AwbState.INACTIVE;
    }

    /**
     * Raw FLASH_STATE 0 and 1 give 2, 2 gives 3, and 3 and 4 give 4. Missing or unknown values
     * give 1, and unknown ones are also logged.
     */
    @Override
    public final int getFlashState() {
        Integer integer = ((TotalCaptureResult) second).get(CaptureResult.FLASH_STATE);
        if (integer == null) {
            return 1;
        }
        int intValue = integer;
        if (intValue != 0 && intValue != 1) {
            if (intValue != 2) {
                if (intValue != 3 && intValue != 4) {
                    Logger.e("C2CameraCaptureResult", "Undefined flash state: " + integer);
                    return 1;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Null when no emoji needed a span, because the buffer is only created in handleEmoji.
     */
    @Override
    public final Object getResult() {
        return (SpanBuffer) first;
    }

    /**
     * Forwards to the wrapped listener without counting or changes.
     */
    @Override
    public final void onMessagesAvailable(CallbackTarget target) {
        ((CallListener) first).onMessagesAvailable(target);
    }

    /**
     * With z true, the node goes into both sets. With z false, it goes only into `nodes`, and only
     * if the set in `first` does not already hold it.
     */
    public final void addNode(TrackedNode node, boolean z) {
        NodeSet nodes = (NodeSet) this.second;
        NodeSet lookaheadNodes = (NodeSet) this.first;
        if (z) {
            lookaheadNodes.add(node);
            nodes.add(node);
            return;
        }
        if (!((SortedNodeSet) lookaheadNodes.items).contains(node)) {
            nodes.add(node);
        }
    }

    /**
     * Forwards readiness to the wrapped listener.
     */
    @Override
    public final void onReady() {
        ((CallListener) first).onReady();
    }

    /**
     * Raw CONTROL_AE_STATE 0 gives INACTIVE, 2 CONVERGED, 3 LOCKED and 4 FLASH_REQUIRED. Both 1
     * and 5 give SEARCHING. A missing value gives UNKNOWN, and other values are logged and give
     * UNKNOWN.
     */
    @Override
    public final CameraCaptureMetaData.AeState getAeState() {
        Integer integer = ((TotalCaptureResult) second).get(CaptureResult.CONTROL_AE_STATE);
        CameraCaptureMetaData.AeState unknown = CameraCaptureMetaData.AeState.UNKNOWN;
        if (integer == null) {
            return unknown;
        }
        int intValue = integer;
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue == 2) {
                    return CameraCaptureMetaData.AeState.CONVERGED;
                }
                if (intValue == 3) {
                    return CameraCaptureMetaData.AeState.LOCKED;
                }
                if (intValue == 4) {
                    return CameraCaptureMetaData.AeState.FLASH_REQUIRED;
                }
                if (intValue != 5) {
                    Logger.e("C2CameraCaptureResult", "Undefined ae state: " + integer);
                    return unknown;
                }
            }
            return CameraCaptureMetaData.AeState.SEARCHING;
        }
        return CameraCaptureMetaData.AeState.INACTIVE;
    }

    /**
     * Applies a batch of commands, in list order, to the edit buffer in `second`. It then builds a
     * new state from the buffer and stores it in `first`, so the next batch compares its selection
     * with this result.
     */
    public final TextEditState applyEditCommands(List list) {
        SelectionRange range = null;
        EditCommand lastCommand = null;
        try {
            int size = ((Collection) list).size();
            lastCommand = null;
            for (int i = 0; i < size; i++) {
                lastCommand = (EditCommand) list.get(i);
                lastCommand.applyTo((EditBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = ((EditBuffer) this.second).text.getLength();
            String composition = String.valueOf(((EditBuffer) this.second).getComposition());
            EditBuffer buffer = (EditBuffer) this.second;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition="
                    + composition + ", selection="
                    + SelectionRange.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)) + "):");
            builder.append('\n');
            Iterable iterable = (Iterable) list;
            CommandFormatter formatter = new CommandFormatter(lastCommand, this);
            CollectionFormatting.joinTo((List) iterable, builder, formatter, 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        // The returned state is built from the buffer only after every command in the batch has
        // succeeded.
        EditBuffer buffer = (EditBuffer) this.second;
        buffer.getClass();
        String s = buffer.text.toString();
        AnnotatedText text = new AnnotatedText(s);
        EditBuffer currentBuffer = (EditBuffer) this.second;
        long packed = RangePacking.pack(currentBuffer.selectionStart, currentBuffer.selectionEnd);
        SelectionRange newRange = new SelectionRange(packed);
        // Keep the selection's direction as it was in the previous state.
        if (!SelectionRange.isReversed(((TextEditState) first).selection)) {
            range = newRange;
        }
        // When the earlier selection was reversed, the new one is packed end-first. With a buffer
        // selection of 2 to 5, pack(5, 2) is stored, and the selection stays reversed.
        long selection = range != null ? range.packedValue
                : RangePacking.pack(SelectionRange.maxOf(packed), SelectionRange.minOf(packed));
        SelectionRange composition = ((EditBuffer) this.second).getComposition();
        TextEditState state = new TextEditState(text, selection, composition);
        first = state;
        return state;
    }

    /**
     * Exposes the raw platform result held in `second`.
     */
    @Override
    public final CaptureResult getCaptureResult() {
        return (TotalCaptureResult) second;
    }

    /**
     * Raw 1 and 3 both give SCANNING. Values 0, 2, 4, 5 and 6 give INACTIVE, PASSIVE_FOCUSED,
     * LOCKED_FOCUSED, LOCKED_NOT_FOCUSED and PASSIVE_NOT_FOCUSED. A missing value gives UNKNOWN,
     * and unknown values are also logged.
     */
    @Override
    public final CameraCaptureMetaData.AfState getAfState() {
        Integer integer = ((TotalCaptureResult) second).get(CaptureResult.CONTROL_AF_STATE);
        CameraCaptureMetaData.AfState unknown = CameraCaptureMetaData.AfState.UNKNOWN;
        if (integer == null) {
            return unknown;
        }
        switch (integer) {
            case 0:
                return CameraCaptureMetaData.AfState.INACTIVE;
            case 1:
            case 3:
                return CameraCaptureMetaData.AfState.SCANNING;
            case 2:
                return CameraCaptureMetaData.AfState.PASSIVE_FOCUSED;
            case 4:
                return CameraCaptureMetaData.AfState.LOCKED_FOCUSED;
            case 5:
                return CameraCaptureMetaData.AfState.LOCKED_NOT_FOCUSED;
            case 6:
                return CameraCaptureMetaData.AfState.PASSIVE_NOT_FOCUSED;
            default:
                Logger.e("C2CameraCaptureResult", "Undefined af state: " + integer);
                return unknown;
        }
    }

    /**
     * With no pending changes, it returns the base Attributes unchanged. Otherwise it copies each
     * base entry whose key was not set, so set values win. For example, base {A:1, B:2} with B set
     * to 3 builds {B:3, A:1}.
     */
    public final Attributes build() {
        if ((IdentityHashMap) second != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) first).data.entrySet()) {
                if (!((IdentityHashMap) second).containsKey(entry.getKey())) {
                    ((IdentityHashMap) second).put((AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            first = new Attributes((IdentityHashMap) second);
            // Clearing the pending map makes a repeated build() return the same Attributes, and
            // makes a later setAttribute start a fresh map.
            second = null;
        }
        return (Attributes) first;
    }

    /**
     * In kind 17 the value is a Void and is ignored. In every other kind it must be a non-null
     * SurfaceOutput, which is handed to the consumer currently held in the NodeState.
     */
    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 17:
                {
                    Void unused = (Void) o;
                    return;
                }
            default:
                {
                    SurfaceOutput output = (SurfaceOutput) o;
                    output.getClass();
                    ((SurfaceOutputConsumer) ((NodeState) second).current).onSurfaceOutput(output);
                    return;
                }
        }
    }

    /**
     * Counts the call as succeeded or failed from its final status before forwarding, so the
     * counter moves even if the delegate then throws.
     */
    @Override
    public final void onClosed(CallStatus status, ProgressKind progress, HeaderBlock trailers) {
        FieldBundle counters = ((TrackedCall) second).tracker.counters;
        if (status.isOk()) {
            ((LongAdder) counters.second).increment();
        } else {
            ((LongAdder) counters.third).increment();
        }
        ((CallListener) this.first).onClosed(status, progress, trailers);
    }

    /**
     * Sets the shared flag before cancelling the future with interruption, so the task can see the
     * flag if it is already running. A later call finds `first` null and only assigns null again.
     */
    public final void cancelScheduled() {
        FieldBundle scheduled = (FieldBundle) this.first;
        if (scheduled != null) {
            ((AtomicBoolean) scheduled.second).set(true);
            ((ScheduledFuture) scheduled.first).cancel(true);
        }
        this.first = null;
    }

    /**
     * Same relay-and-handler pattern as setRepeatingRequest, for a list of requests sent as one
     * burst.
     */
    public int captureBurst(ArrayList list, TaskExecutor executor, CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException {
        CaptureCallbackRelay relay = new CaptureCallbackRelay(executor, callback);
        HandlerHolder handlerHolder = (HandlerHolder) this.second;
        return ((CameraCaptureSession) first).captureBurst(list, relay, handlerHolder.handler);
    }

    /**
     * Checks that the output list is present before the executor; each missing item goes to
     * illegalArgument with its own message. Then exactly one kind of session is created:
     * reprocessable when an input configuration exists, constrained high-speed for session type 1,
     * otherwise a regular one.
     */
    public void createCaptureSession(SessionSetup setup) throws CameraAccessFailure {
        CameraDevice device = (CameraDevice) this.first;
        device.getClass();
        SessionSetupDetails details = setup.details;
        details.getStateCallback().getClass();
        List list = details.getOutputConfigurations();
        if (list != null) {
            if (details.getExecutor() != null) {
                String cameraId = device.getId();
                for (OutputConfigWrapper wrapper : (List<OutputConfigWrapper>) list) {
                    String physicalId = wrapper.impl.getPhysicalCameraId();
                    // A non-empty physical camera id is only logged as ignored. The output is
                    // still passed on with the others.
                    if (physicalId != null && !physicalId.isEmpty()) {
                        Logger.w("CameraDeviceCompat",
                                CodegenUtils.concat("Camera ", cameraId, ": Camera doesn't support physicalCameraId ",
                                        physicalId, ". Ignoring."));
                    }
                }
                SessionStateCallbackRelay relay = new SessionStateCallbackRelay(details.getExecutor(),
                        details.getStateCallback());
                List outputs = details.getOutputConfigurations();
                HandlerHolder handlerHolder = (HandlerHolder) this.second;
                handlerHolder.getClass();
                Handler handler = handlerHolder.handler;
                InputConfigWrapper input = details.getInputConfiguration();
                try {
                    if (input != null) {
                        InputConfiguration inputConfiguration = input.impl.configuration;
                        inputConfiguration.getClass();
                        device.createReprocessableCaptureSessionByConfigurations(inputConfiguration,
                                SessionSetup.toPlatform(outputs), relay, handler);
                        return;
                    }
                    if (details.getSessionType() == 1) {
                        // The high-speed call takes bare surfaces, so each wrapped output
                        // configuration is reduced to its surface, in list order.
                        ArrayList<Surface> surfaces = new ArrayList<>(outputs.size());
                        for (OutputConfigWrapper wrapper : (List<OutputConfigWrapper>) outputs) {
                            surfaces.add(((OutputConfiguration) wrapper.impl.getOutputConfiguration()).getSurface());
                        }
                        device.createConstrainedHighSpeedCaptureSession(surfaces, relay, handler);
                        return;
                    }
                    device.createCaptureSessionByOutputConfigurations(SessionSetup.toPlatform(outputs), relay, handler);
                    return;
                } catch (CameraAccessException e) {
                    throw new CameraAccessFailure(e);
                }
            }
            Logger2.illegalArgument("Invalid executor");
            return;
        }
        Logger2.illegalArgument("Invalid output configurations");
    }

    /**
     * Passes the stopped event up to the parent's dispatcher first.
     */
    public final void dispatchStopped(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Kind 2 prints the end reason and end state, kind 27 prints the wrapped delegate, and every
     * other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return "AnimationResult(endReason=" + (AnimationEndReason) second + ", endState="
                        + (AnimationState) first + ")";
            case 27:
                {
                    ToStringBuilder builder = ToStringHelper.of(this);
                    builder.addField((CallListener) first, "delegate");
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Same parent-first propagation as dispatchPreAttached, for the attached event.
     */
    public final void dispatchAttached(boolean z) {
        FragmentStackManager manager = (FragmentStackManager) this.second;
        Context context = manager.host.context;
        FragmentNode parent = manager.parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the save-instance-state event up to the parent's dispatcher first.
     */
    public final void dispatchSaveInstanceState(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchSaveInstanceState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the view-destroyed event up to the parent's dispatcher first.
     */
    public final void dispatchViewDestroyed(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * The kind 17 branch checks that it runs on the main thread.
     */
    @Override
    public final void onFailure(Throwable e) {
        switch (kind) {
            case 17:
                {
                    Threads.checkMainThread();
                    CaptureRequestEntry request = (CaptureRequestEntry) this.first;
                    NodeState state = (NodeState) this.second;
                    // Clears the state only if the failed request is still the current one. A late
                    // failure for an older request leaves a newer request in place.
                    if (request == (CaptureRequestEntry) state.current) {
                        Logger.w("CaptureNode",
                                "request aborted, id=" + ((CaptureRequestEntry) state.current).requestId);
                        PendingRequestHolder pending = (PendingRequestHolder) state.pending;
                        if (pending != null) {
                            pending.current = null;
                        }
                        state.current = null;
                    }
                    return;
                }
            default:
                {
                    byte targetKind = ((OutputTarget) this.first).targetKind;
                    // A CancellationException on target kind 2 is logged at debug level. Every
                    // other failure is logged as an error with the target's name.
                    if (targetKind == 2 && e instanceof CancellationException) {
                        Logger.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    } else {
                        Logger.e("DualSurfaceProcessorNode",
                                "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(targetKind), e);
                    }
                    return;
                }
        }
    }

    /**
     * Passes the destroyed event up to the parent's dispatcher first.
     */
    public final void dispatchDestroyed(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Passes the detached event up to the parent's dispatcher first.
     */
    public final void dispatchDetached(boolean z) {
        FragmentNode parent = ((FragmentStackManager) second).parent;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) first).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            Logger2.unreachable();
        }
    }

    /**
     * Sets only the kind. Both slots stay null until a role method fills them, as setAttribute
     * does for `second`.
     */
    public CameraCaptureHolder(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Stores the argument in `second`. handleEmoji relies on `first` starting as null.
     */
    public CameraCaptureHolder(Object o, byte kind) {
        this.kind = kind;
        second = o;
        first = null;
    }

    /**
     * Stores the two arguments in order into `first` and `second`.
     */
    public CameraCaptureHolder(Object o, Object o1, byte kind) {
        this.kind = kind;
        first = o;
        second = o1;
    }

    /**
     * Keeps the node and wraps the starting value in mutable state, which getStateValue reads.
     */
    public CameraCaptureHolder(TrackedNode node, StateValue value) {
        kind = 28;
        this.first = node;
        second = StateFactory.mutableStateOf(value);
    }

    /**
     * Rejects a null session at once. The handler holder supplies the handler for
     * setRepeatingRequest and captureBurst.
     */
    public CameraCaptureHolder(CameraCaptureSession session, HandlerHolder handlerHolder) {
        kind = 10;
        session.getClass();
        this.first = session;
        this.second = handlerHolder;
    }

    /**
     * postValue hands the update to the main thread, so the LiveData reports CLOSED only after
     * that posted task runs, not as soon as the constructor returns.
     */
    public CameraCaptureHolder(CameraSource source) {
        kind = 16;
        this.first = source;
        MutableLiveData value = new MutableLiveData();
        second = value;
        value.postValue(CameraState.create(CameraState.Type.CLOSED));
    }

    /**
     * Rejects a null device here. createCaptureSession uses the holder's handler for session
     * callbacks.
     */
    public CameraCaptureHolder(CameraDevice device, HandlerHolder handlerHolder) {
        kind = 11;
        device.getClass();
        this.first = device;
        this.second = handlerHolder;
    }

    /**
     * Kind 19 builds the two node sets used by addNode and hasNodes. Every other kind gets a lock
     * object and an insertion-ordered camera map, which getCameras and initCameras rely on.
     */
    public CameraCaptureHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                first = new NodeSet((byte) 3);
                second = new NodeSet((byte) 3);
                return;
            default:
                first = new Object();
                second = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Gets the platform CameraManager through the "camera" system service. The registry must be a
     * kind 12 holder, whose map and handler the callback methods use.
     */
    public CameraCaptureHolder(Context context, CameraCaptureHolder registry) {
        kind = 13;
        first = (CameraManager) context.getSystemService("camera");
        this.second = registry;
    }

    /**
     * The status must be non-null; requireNonNull names it "status" when it is not.
     */
    public CameraCaptureHolder(CallStatus status, Object o) {
        kind = 26;
        NullChecks.requireNonNull(status, "status");
        this.first = status;
        this.second = o;
    }

    /**
     * Uses the default policy registry. Both it and the policy name are checked for null before
     * being stored.
     */
    public CameraCaptureHolder(String defaultPolicy) {
        kind = 5;
        PolicyRegistry registry = PolicyRegistry.getDefault();
        NullChecks.requireNonNull(registry, "registry");
        first = registry;
        NullChecks.requireNonNull(defaultPolicy, "defaultPolicy");
        this.second = defaultPolicy;
    }

    /**
     * Starts with an empty copy-on-write list, so it can be iterated while listeners change. The
     * manager supplies the parent used for upward dispatch.
     */
    public CameraCaptureHolder(FragmentStackManager manager) {
        kind = 25;
        first = new CopyOnWriteArrayList<>();
        this.second = manager;
    }

    /**
     * The lazy value is built from this instance the first time getInputMethodManager is called.
     */
    public CameraCaptureHolder(View view) {
        kind = 0;
        this.first = view;
        DeferredInit initializer = new DeferredInit(this, (byte) 19);
        second = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * The arguments go in swapped: `o` fills `second` and `o1` fills `first`.
     */
    public CameraCaptureHolder(byte kind, Object o, Object o1, boolean z) {
        this.kind = kind;
        second = o;
        first = o1;
    }

    /**
     * Registry form: `first` maps listeners to relays and `second` is the handler that platform
     * callbacks use.
     */
    public CameraCaptureHolder(Handler handler) {
        kind = 12;
        first = new HashMap<>();
        this.second = handler;
    }

    /**
     * The base attributes stay in `first`, and `second` stays null until setAttribute creates the
     * pending map.
     */
    public CameraCaptureHolder(Attributes attributes) {
        kind = 4;
        this.first = attributes;
    }

    /**
     * Attaches the text watcher, then installs a shared editable factory on the view.
     */
    public CameraCaptureHolder(EditText editText) {
        this.kind = 22;
        this.first = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation under the factory's lock, so at most one shared factory is
        // created even with concurrent constructors.
        if (WatcherEditableFactory.instance == null) {
            Object lock;
            lock = WatcherEditableFactory.lock;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // Looks up the class without running its static initializer. Any failure
                        // is swallowed, so watcherClass stays as it was and the factory is still
                        // installed.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {}
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * Keeps the animation in `first`; `second` is explicitly cleared.
     */
    public CameraCaptureHolder(Animation animation) {
        kind = 24;
        this.first = animation;
        second = null;
    }

    /**
     * Keeps the raw source in `second` and a wrapper around the same source in `first`.
     */
    public CameraCaptureHolder(ItemSource source) {
        kind = 1;
        this.second = source;
        first = new ItemSourceWrapper(source);
    }
}
