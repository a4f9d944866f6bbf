package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

// The names FaceAnalyzer uses: CameraX's analyzer and frame, a main-thread handler, the detection's
// listeners, and the session's state and hand-over.

/** CameraX's ImageAnalysis.Analyzer, given each frame as a FrameProxy. */
interface FrameAnalyzer extends ImageAnalysis.Analyzer {
    void analyze(FrameProxy frame);

    @Override
    default void analyze(ImageProxy image) {
        analyze(new FrameProxy(image));
    }
}

/** A camera frame (CameraX's ImageProxy): its image, its rotation info and its size. */
final class FrameProxy {
    final ImageProxy imageSource;
    final ImageInfo imageInfo;
    final int frameWidth;
    final int frameHeight;

    FrameProxy(ImageProxy image) {
        this.imageSource = image;
        this.imageInfo = image.getImageInfo();
        this.frameWidth = image.getWidth();
        this.frameHeight = image.getHeight();
    }

    void close() {
        imageSource.close();
    }
}

/** A Handler on the main thread. */
final class MainHandler extends Handler {
    MainHandler() {
        super(Looper.getMainLooper());
    }
}

/** The last face check of an analysis session (GeoCheckUtils.evaluateFace on the frame's faces). */
final class DetectionState {
    volatile FaceState last;
}

/** An analysis session: the detection state its frames update, handed over when the session ends. */
final class AnalysisSession {
    final DetectionState state;

    AnalysisSession(DetectionState state) {
        this.state = state;
    }
}

/**
 * A frame's faces (FaceAnalyzer): checked as the face capture checks them (GeoCheckUtils.evaluateFace,
 * on the upright frame size) into the detection state; the counter counts the frames found READY.
 * The session ends on FaceAnalyzer's timeout. GUESS: the handler's body is not in the tree.
 */
final class FaceResultHandler {
    final AtomicBoolean finished;
    final int width;
    final int height;
    final DetectionState detectionState;
    final AtomicInteger counter;
    final FaceDetector detector;
    final ExecutorService executor;
    final MainHandler handler;
    final AnalysisSession session;
    final Context context;
    final Callback firstCallback;
    final Callback secondCallback;

    FaceResultHandler(AtomicBoolean finished, int width, int height, DetectionState detectionState, AtomicInteger counter,
            FaceDetector detector, ExecutorService executor, MainHandler handler, AnalysisSession session, Context context,
            Callback firstCallback, Callback secondCallback) {
        this.finished = finished;
        this.width = width;
        this.height = height;
        this.detectionState = detectionState;
        this.counter = counter;
        this.detector = detector;
        this.executor = executor;
        this.handler = handler;
        this.session = session;
        this.context = context;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    void onFaces(List<?> faces) {
        if (finished.get()) {
            return;
        }
        FaceState check = GeoCheckUtils.Companion.evaluateFace(width, height, faces);
        detectionState.last = check;
        if (check.status == FaceStatus.READY) {
            counter.incrementAndGet();
        }
    }
}

/** A detection task's success listener: kind 1 hands the faces to the result handler. */
final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    final FaceResultHandler handler;
    final byte kind;

    SuccessListenerAdapter(FaceResultHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        handler.onFaces((List<?>) result);
    }
}

/** A detection task's complete listener: kind 1 closes the frame, whether detection succeeded or failed. */
final class CompleteListenerAdapter implements OnCompleteListener<Object> {
    final FrameProxy frame;
    final byte kind;

    CompleteListenerAdapter(FrameProxy frame, byte kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        frame.close();
    }
}

/**
 * The session's hand-over (kind 0), 200 ms after it ends: a session whose last check was READY goes
 * to the first callback, any other to the second. GUESS: its body is not in the tree.
 */
final class DelayedAction implements Runnable {
    final AnalysisSession session;
    final Context context;
    final Callback firstCallback;
    final Callback secondCallback;
    final byte kind;

    DelayedAction(AnalysisSession session, Context context, Callback firstCallback, Callback secondCallback, byte kind) {
        this.session = session;
        this.context = context;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        FaceState last = session.state.last;
        if (last != null && last.status == FaceStatus.READY) {
            firstCallback.invoke(session);
        } else {
            secondCallback.invoke(session);
        }
    }
}
