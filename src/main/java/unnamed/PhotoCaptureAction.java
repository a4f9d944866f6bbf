/*
 * Works asynchronously: invoke only starts takePicture with the main-thread executor and returns
 * Unit at once. The success or error callback runs later on the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

/**
 * The face-capture screen's capture button: takes a picture with the photo use case, turns it
 * upright (mirrored when the front camera is in use, as the preview shows it) and hands the JPEG
 * bytes to onPhotoCaptured.
 */
public final class PhotoCaptureAction implements ZeroArgFunction {
    public final CaptureConfig captureConfig;
    public final Context context;
    public final Callback onPhotoCaptured;
    public final MutableStateHolder usingFrontCamera;
    public final byte kind;

    public PhotoCaptureAction(CaptureConfig captureConfig, Context context, Callback onPhotoCaptured, MutableStateHolder usingFrontCamera, byte kind) {
        this.captureConfig = captureConfig;
        this.context = context;
        this.onPhotoCaptured = onPhotoCaptured;
        this.usingFrontCamera = usingFrontCamera;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        captureConfig.capture.takePicture(ContextCompat.getMainExecutor(context), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                byte[] jpeg;
                try {
                    Bitmap bitmap = image.toBitmap();
                    Matrix matrix = new Matrix();
                    // The rotation is applied before the mirror, so the flip happens in the
                    // already upright frame. For example, a frame reported at 90 degrees is turned
                    // first and then flipped left to right.
                    matrix.postRotate(image.getImageInfo().getRotationDegrees());
                    // Read when the image arrives, not when the button was pressed.
                    if ((Boolean) usingFrontCamera.getValue()) {
                        matrix.postScale(-1f, 1f);
                    }
                    Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    upright.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    jpeg = out.toByteArray();
                } finally {
                    // Closing the image here releases its buffer even when conversion throws. In
                    // that case the exception leaves the callback and onPhotoCaptured is never
                    // called.
                    image.close();
                }
                // Runs after the image is closed, so the consumer only ever receives the finished
                // JPEG bytes.
                onPhotoCaptured.invoke(jpeg);
            }

            @Override
            public void onError(ImageCaptureException exception) {
                // A failure is only logged; onPhotoCaptured is not called, so the screen gets no
                // signal.
                Log.w("FaceCapture", "photo capture failed", exception);
            }
        });
        return UnitValue.INSTANCE;
    }
}
