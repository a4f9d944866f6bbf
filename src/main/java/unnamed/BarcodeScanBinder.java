/*
 * Used as a view callback on a FrameLayout whose tag holds the camera PreviewView. When scanning
 * is enabled and the shared paused state is false, it asks CameraX for the process camera
 * provider. It then registers a ScanResultListener to run on the main executor once the provider
 * future completes. The listener receives the same result reference, handled flag, paused state,
 * callbacks, executor and ML Kit scanner. The state is therefore shared between this binder and
 * the listener, not copied. Each invocation that passes the checks registers another listener, and
 * every path returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeScanBinder implements Callback {
    public final boolean enabled;
    public final Context context;
    /**
     * Read on each invocation. A true value skips the camera setup.
     */
    public final StateHolder pausedState;
    public final AtomicReference resultRef;
    public final boolean optionFlag;
    /**
     * Passed on to the listener so that it and this binder share a single handled flag.
     */
    public final AtomicBoolean handled;
    public final Callback onResult;
    public final LifecycleOwner navigator;
    public final ExecutorService executor;
    public final SuspendFunction2 onScan;
    public final BarcodeScanner scanner;

    public BarcodeScanBinder(boolean z, Context context, StateHolder stateHolder, AtomicReference atomicReference, boolean z2, AtomicBoolean atomicBoolean, Callback callback, LifecycleOwner navigator, ExecutorService executorService, SuspendFunction2 suspendFunction2, BarcodeScanner barcodeScanner) {
        this.enabled = z;
        this.context = context;
        this.pausedState = stateHolder;
        this.resultRef = atomicReference;
        this.optionFlag = z2;
        this.handled = atomicBoolean;
        this.onResult = callback;
        this.navigator = navigator;
        this.executor = executorService;
        this.onScan = suspendFunction2;
        this.scanner = barcodeScanner;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameLayout view = (FrameLayout) obj;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both conditions are checked before the tag is read, so a disabled or paused binder never
        // touches the camera provider.
        if (this.enabled && !((Boolean) this.pausedState.getValue()).booleanValue()) {
            Object tag = view.getTag();
            // The view's tag must be the PreviewView. Any other tag, or none, skips the scan.
            PreviewView scanTarget = tag instanceof PreviewView ? (PreviewView) tag : null;
            if (scanTarget != null) {
                CameraSelector options = CameraSelector.DEFAULT_BACK_CAMERA;
                ListenableFuture<ProcessCameraProvider> clipboardStateFlow = ProcessCameraProvider.getInstance(this.context);
                // The listener runs on the main executor once the provider future resolves. It
                // receives every dependency it needs, because nothing else links it back to this
                // binder.
                clipboardStateFlow.addListener(new ScanResultListener(clipboardStateFlow, this.resultRef, this.optionFlag, this.handled, scanTarget, this.onResult, this.context, this.navigator, this.executor, this.pausedState, this.onScan, this.scanner), ContextCompatHelper.getMainExecutor(this.context));
            }
        }
        return unitValue;
    }
}
