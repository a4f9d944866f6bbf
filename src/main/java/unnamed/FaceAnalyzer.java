/*
 * Sends camera frames to an ML Kit face detector, but only for 3.5 seconds counted from startTime.
 * Once finished is set, every incoming frame is closed at once. The first frame past the deadline
 * wins a compareAndSet, so only one thread closes the detector, shuts down the executor and posts
 * the handover action 200 ms later. Otherwise the frame's media image and rotation go to the
 * detector. The success listener gets a FaceResultHandler built from the same shared atomics and
 * callbacks, and the completion listener gets the frame.
 */
package unnamed;

import android.content.Context;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetector;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FaceAnalyzer implements FrameAnalyzer {
    public final AtomicBoolean finished;
    public final AtomicLong startTime;
    public final FaceDetector detector;
    public final ExecutorService executor;
    public final MainHandler handler;
    public final AnalysisSession session;
    public final Context context;
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final DetectionState detectionState;
    public final AtomicInteger counter;

    public FaceAnalyzer(AtomicBoolean finished, AtomicLong startTime, FaceDetector detector, ExecutorService executor, MainHandler handler, AnalysisSession session, Context context, Callback firstCallback, Callback secondCallback, DetectionState detectionState, AtomicInteger counter) {
        this.finished = finished;
        this.startTime = startTime;
        this.detector = detector;
        this.executor = executor;
        this.handler = handler;
        this.session = session;
        this.context = context;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.detectionState = detectionState;
        this.counter = counter;
    }

    @Override
    public final void analyze(FrameProxy frame) {
        // Frames can still arrive after the analysis has ended; they are closed at once so the
        // camera can reuse their buffers.
        if (this.finished.get()) {
            frame.close();
        } else if (System.currentTimeMillis() - this.startTime.get() > 3500L) {
            // Time is up: stop analysing and hand over after a short delay.
            frame.close();
            // Only the thread that flips false to true does the teardown; others just close their
            // frame.
            if (this.finished.compareAndSet(false, true)) {
                try {
                    // A failure while closing is swallowed, so the executor shutdown and the
                    // delayed handover still happen.
                    this.detector.close();
                } catch (Exception ignored) {
                }
                this.executor.shutdown();
                this.handler.postDelayed(new DelayedAction(this.session, this.context, this.firstCallback, this.secondCallback, (byte) 0), 200L);
            }
        } else {
            Image image = frame.imageSource.getImage();
            // With no backing image there is nothing to detect, so the frame is closed and the
            // method returns.
            if (image == null) {
                frame.close();
                return;
            }
            int rotation = frame.imageInfo.getRotationDegrees();
            // Swap the frame dimensions when the image is rotated by 90 or 270 degrees.
            int width = rotation % 180 == 0 ? frame.frameWidth : frame.frameHeight;
            // Example: a 640x480 frame rotated 90 degrees reports width 480 and height 640, which
            // is the upright size the detector sees.
            int height = rotation % 180 == 0 ? frame.frameHeight : frame.frameWidth;
            InputImage inputImage = InputImage.fromMediaImage(image, rotation);
            inputImage.getClass();
            Task process = this.detector.process(inputImage);
            // The result handler receives the same atomic objects, so a flag or count changed
            // through it is seen by this analyzer.
            AtomicBoolean finished = this.finished;
            DetectionState detectionState = this.detectionState;
            AtomicInteger counter = this.counter;
            FaceDetector detector = this.detector;
            ExecutorService executor = this.executor;
            MainHandler handler = this.handler;
            AnalysisSession session = this.session;
            Context context = this.context;
            Callback firstCallback = this.firstCallback;
            Callback secondCallback = this.secondCallback;
            FaceResultHandler resultHandler = new FaceResultHandler(finished, width, height, detectionState, counter, detector, executor, handler, session, context, firstCallback, secondCallback);
            // In this branch the frame is not closed; it is handed to the completion listener
            // along with the detection task.
            process.addOnSuccessListener(new SuccessListenerAdapter(resultHandler, (byte) 1)).addOnCompleteListener(new CompleteListenerAdapter(frame, (byte) 1));
        }
    }
}
