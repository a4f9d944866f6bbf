/*
 * Once future yields the provider, binds a back-camera preview and a barcode analyzer to owner's
 * lifecycle, then hands the first scanned value out. Frames go from CameraX to the analyzer on
 * executor and then to scanner asynchronously. Each frame reads handled and pausedState, and
 * setting handled both admits one result and makes later frames be dropped.
 */
package unnamed;

import android.content.Context;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The QR reader's camera start (BarcodeScanBinder), run once the camera provider is ready: the back
 * camera's preview on the view and an analysis that reads codes with the scanner on the executor.
 * The first code read while not paused goes, once (handled), to onResult on the main thread;
 * resultRef keeps the bound camera. GUESS: what optionFlag and onScan change is not in the tree, so
 * they are kept and not read.
 */
public final class ScanResultListener implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> future;
    public final AtomicReference resultRef;
    public final boolean optionFlag;
    public final AtomicBoolean handled;
    public final PreviewView view;
    public final Callback onResult;
    public final Context context;
    public final LifecycleOwner owner;
    public final ExecutorService executor;
    public final StateHolder pausedState;
    public final SuspendFunction2 onScan;
    public final BarcodeScanner scanner;

    public ScanResultListener(ListenableFuture<ProcessCameraProvider> future, AtomicReference resultRef, boolean optionFlag,
            AtomicBoolean handled, PreviewView view, Callback onResult, Context context, LifecycleOwner owner,
            ExecutorService executor, StateHolder pausedState, SuspendFunction2 onScan, BarcodeScanner scanner) {
        this.future = future;
        this.resultRef = resultRef;
        this.optionFlag = optionFlag;
        this.handled = handled;
        this.view = view;
        this.onResult = onResult;
        this.context = context;
        this.owner = owner;
        this.executor = executor;
        this.pausedState = pausedState;
        this.onScan = onScan;
        this.scanner = scanner;
    }

    @Override
    public void run() {
        ProcessCameraProvider provider;
        try {
            // get() waits for the provider; on any failure, including interruption, run returns
            // with nothing bound and resultRef unchanged.
            provider = future.get();
        } catch (Exception e) {
            return;
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(view.getSurfaceProvider());
        // With keep-only-latest, frames that arrive while one is still being analysed are dropped,
        // so the analyzer works on the newest frame rather than on a queue.
        ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        Executor mainExecutor = ContextCompatHelper.getMainExecutor(context);
        analysis.setAnalyzer(executor, proxy -> {
            Image image = proxy.getImage();
            // A skipped frame must still be closed, or CameraX stops delivering new frames to the
            // analyzer.
            if (image == null || handled.get() || Boolean.TRUE.equals(pausedState.getValue())) {
                proxy.close();
                return;
            }
            // The rotation lets the scanner read the frame upright. The proxy is closed in the
            // complete listener, which runs after success and failure alike.
            scanner.process(InputImage.fromMediaImage(image, proxy.getImageInfo().getRotationDegrees()))
                    .addOnSuccessListener(codes -> {
                        for (Barcode code : codes) {
                            String text = code.getRawValue();
                            if (text != null) {
                                // compareAndSet lets only one callback win even when scans of
                                // several frames finish together; onResult is run through
                                // mainExecutor.
                                if (handled.compareAndSet(false, true)) {
                                    mainExecutor.execute(() -> onResult.invoke(text));
                                }
                                // After the first non-null value the loop ends whether or not this
                                // call won, so other codes in the same frame are ignored.
                                return;
                            }
                        }
                    })
                    .addOnCompleteListener(task -> proxy.close());
        });
        // Unbinding first clears use cases left bound on this provider, so the new preview and
        // analysis pair does not stack on an earlier binding.
        provider.unbindAll();
        // The returned Camera follows owner's lifecycle, starting and stopping with it.
        resultRef.set(provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis));
    }
}
