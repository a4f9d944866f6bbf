package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/*
 * The QR scanner's effect parts and the back stack call CameraPermissionCallback kinds 0 and 2
 * make, under the names it uses.
 */

/** The scope a scanner effect runs in (Compose's DisposableEffectScope role). */
final class ScanRequestHolder {
}

/**
 * Undoes a scanner effect: the camera bound for the scan (held in the reference once bound) is
 * unbound, the scanner closed and its executor shut down.
 */
final class ScanResultProcessor implements DisposableEffectResult {
    private final AtomicReference providerRef;
    private final BarcodeScanner scanner;
    private final ExecutorService executor;
    private final Context context;

    ScanResultProcessor(AtomicReference providerRef, BarcodeScanner scanner, ExecutorService executor, Context context) {
        this.providerRef = providerRef;
        this.scanner = scanner;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public void dispose() {
        Object provider = providerRef.getAndSet(null);
        if (provider != null) {
            try {
                ProcessCameraProvider.getInstance(context).get().unbindAll();
            } catch (ExecutionException e) {
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        scanner.close();
        executor.shutdown();
    }
}

/** A navigation controller as a navigate call reaches it: the destination's entry is added to the back stack. */
interface EntryController {
    void addEntry(ViewModelHolder destination, Bundle arguments, SavedStateSource entry, List restoredEntries);
}
