package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.google.mlkit.vision.face.FaceDetector;

import java.util.concurrent.ExecutorService;

/** The face-capture screen's disposable effect: when the screen leaves, the face detector is closed and its executor shut down. */
public final class DetectionCallback implements Callback {
    public final FaceDetector detector;
    public final ExecutorService executor;
    public final byte kind;

    public DetectionCallback(FaceDetector detector, ExecutorService executor, byte kind) {
        this.detector = detector;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                detector.close();
                executor.shutdown();
            }
        };
    }
}
