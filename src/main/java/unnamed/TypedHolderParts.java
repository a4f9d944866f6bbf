package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.Rational;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Observable;
import androidx.camera.view.PreviewView;
import androidx.compose.animation.core.AnimationSpec;
import androidx.lifecycle.MutableLiveData;

import com.google.common.io.BaseEncoding;

import java.io.Closeable;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Settings;

// The library internals TypedHolder's kinds name, under invented names. Nothing in the app builds
// these kinds; each type has only the members TypedHolder calls.

// ---- kind 6 (pending punches folder): the Kotlin stdlib helpers its compiled form calls ----

/** kotlin.text.Charsets under an invented name. */
final class TextCharsets {
    static final Charset DEFAULT = StandardCharsets.UTF_8;
}

/** Writes text to a stream in a charset (kotlin.io's writeText step). */
final class IoUtils {
    static void writeText(OutputStream stream, String text, Charset charset) throws java.io.IOException {
        stream.write(text.getBytes(charset));
    }
}

/** kotlin.text's endsWith under an invented name. */
final class TextMatch {
    static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}

/** kotlin.io's closeFinally, and CameraX's Logger.d, under an invented name. */
final class LogUtils {
    static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    static void debug(String tag, String message) {
        androidx.camera.core.Logger.d(tag, message);
    }
}

// ---- the HTTP/2 frame logger (default kinds): OkHttp's frame types ----

/** An HTTP/2 error code (OkHttp's ErrorCode); logged by its name. */
final class Http2Error {
    final ErrorCode code;

    Http2Error(ErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code.name();
    }
}

/** A SETTINGS frame's values by setting id; bit `1 << id` of setMask says which are set. */
final class PeerSettings {
    int setMask;
    final int[] values = new int[Settings.COUNT];
}

/** The HTTP/2 settings the frame logger names, by OkHttp's setting ids. */
enum SettingKey {
    HEADER_TABLE_SIZE(Settings.HEADER_TABLE_SIZE),
    ENABLE_PUSH(Settings.ENABLE_PUSH),
    MAX_CONCURRENT_STREAMS(Settings.MAX_CONCURRENT_STREAMS),
    MAX_FRAME_SIZE(Settings.MAX_FRAME_SIZE),
    MAX_HEADER_LIST_SIZE(Settings.MAX_HEADER_LIST_SIZE),
    INITIAL_WINDOW_SIZE(Settings.INITIAL_WINDOW_SIZE);

    final int id;

    SettingKey(int id) {
        this.id = id;
    }
}

// ---- kind 9: the pointer-change producer (Compose ui input internals) ----

/** A sorted long-keyed map (LongSparseArray shape: keys, values and size read directly). */
final class LongKeyMap {
    long[] keys;
    Object[] values;
    int size;

    LongKeyMap() {
        this(10);
    }

    LongKeyMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    void put(long key, Object value) {
        int index = KeySearch.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    void remove(long key) {
        int index = KeySearch.binarySearch(keys, size, key);
        if (index >= 0) {
            System.arraycopy(keys, index + 1, keys, index, size - index - 1);
            System.arraycopy(values, index + 1, values, index, size - index - 1);
            values[--size] = null;
        }
    }
}

/** Binary search of the first `size` sorted keys; a miss gives ~(insertion point). */
final class KeySearch {
    static int binarySearch(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}

/** One raw pointer sample of an input event (positions packed as Offset longs). */
final class PointerSample {
    long id;
    long uptime;
    long positionOnScreen;
    long position;
    boolean down;
    float pressure;
    int type;
    List historical;
    long scrollDelta;
    long originalEventPosition;
}

/** A raw input event: its pointer samples in `holder`. */
final class RawPointerEvent {
    final java.util.ArrayList holder = new java.util.ArrayList();
}

/** A pointer's last state kept between events. */
final class PointerState {
    final long uptime;
    final long positionOnScreen;
    final boolean down;

    PointerState(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}

/** Maps a screen position to the layout's local space. */
interface PositionMapper {
    long screenToLocal(long positionOnScreen);
}

/** The changes by pointer id, with the event they came from. */
final class PointerEventBatch {
    final LongKeyMap changes;
    final RawPointerEvent event;

    PointerEventBatch(LongKeyMap changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}

// ---- kind 18: a growable long list; Kotlin's copyInto and index failure ----

/** A list of longs: `content` with `size` used. */
final class LongList {
    long[] content;
    int size;

    LongList(int capacity) {
        content = new long[capacity];
    }
}

/** kotlin.collections' copyInto for long arrays. */
final class ArrayOps {
    static void copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
    }
}

// ---- kind 16: the rope balancer of protobuf's byte strings ----

/** A byte string piece: its size and whether it is balanced. */
abstract class ByteChunk {
    abstract int size();

    int depth() {
        return 0;
    }

    boolean isBalanced() {
        return true;
    }
}

/** Two byte string pieces joined, left holding the earlier bytes. */
final class ConcatChunk extends ByteChunk {
    /** The least length of a balanced rope by depth (Fibonacci numbers, then Integer.MAX_VALUE). */
    static final int[] minLengthByDepth;

    static {
        int[] lengths = new int[47];
        lengths[0] = 1;
        lengths[1] = 1;
        int i = 2;
        for (; i < lengths.length; i++) {
            long next = (long) lengths[i - 1] + lengths[i - 2];
            if (next > Integer.MAX_VALUE)
                break;
            lengths[i] = (int) next;
        }
        lengths[i] = Integer.MAX_VALUE;
        minLengthByDepth = Arrays.copyOf(lengths, i + 1);
    }

    final ByteChunk left;
    final ByteChunk right;
    final int totalLength;
    final int treeDepth;

    ConcatChunk(ByteChunk left, ByteChunk right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(left.depth(), right.depth()) + 1;
    }

    static int minLength(int depth) {
        return depth >= minLengthByDepth.length ? Integer.MAX_VALUE : minLengthByDepth[depth];
    }

    @Override
    int size() {
        return totalLength;
    }

    @Override
    int depth() {
        return treeDepth;
    }

    @Override
    boolean isBalanced() {
        return totalLength >= minLength(treeDepth);
    }
}

// ---- kind 8, 20 and 19: platform and keyboard helpers ----

/** A platform helper picked by API level (kind 10 from API 28, else 11). */
final class PlatformHelper {
    final byte kind;

    PlatformHelper(byte kind) {
        this.kind = kind;
    }
}

/** The keyboard controller of API 30 and later, over a view. */
final class KeyboardControllerImpl {
    final byte kind;
    View view;

    KeyboardControllerImpl(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}

/** A view task; kind 13 shows the soft keyboard for the view. */
final class ViewTask implements Runnable {
    final View view;
    final byte kind;

    ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, 0);
    }
}

// ---- kind 22: the spline fling decay (Compose's fling physics) ----

/** Compose's Density as the fling calculator reads it. */
interface ScreenDensity extends androidx.compose.ui.unit.Density {
}

/** The platform's scroll friction. */
final class FlingDefaults {
    static final float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
}

/**
 * Fling physics: deceleration from gravity, the screen's pixel density and friction; a fling's
 * distance and duration follow from the spline deceleration of its velocity.
 */
final class SplineFlingCalculator {
    static final float INFLECTION = 0.35f;
    /** ln(0.78) / ln(0.9). */
    static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    final float friction;
    final float physicalCoefficient;

    SplineFlingCalculator(float friction, ScreenDensity density) {
        this.friction = friction;
        // gravity (m/s^2) * inches per meter * pixels per inch * tuning factor
        this.physicalCoefficient = 9.80665f * 39.37f * density.getDensity() * 160f * 0.84f;
    }

    double splineDeceleration(float velocity) {
        return Math.log(INFLECTION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    FlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double rateMinusOne = DECELERATION_RATE - 1.0;
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / rateMinusOne * l));
        long duration = (long) (1000.0 * Math.exp(l / rateMinusOne));
        return new FlingInfo(velocity, distance, duration);
    }
}

/** The fling spline: the share of distance covered, and its rate, at a share of the duration. */
final class SplineCurve {
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        // start tension 0.5 and end tension 1.0 around the inflection point
        float p1 = 0.5f * SplineFlingCalculator.INFLECTION;
        float p2 = 1.0f - 1.0f * (1.0f - SplineFlingCalculator.INFLECTION);
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5f)
                    break;
                if (tx > alpha)
                    xMax = x;
                else
                    xMin = x;
            }
            POSITIONS[i] = coef * ((1.0f - x) * 0.5f + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    final float distanceCoefficient;
    final float velocityCoefficient;

    private SplineCurve(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    static SplineCurve sample(float time) {
        int index = (int) (SAMPLES * time);
        if (index < 0 || index >= SAMPLES)
            return new SplineCurve(index < 0 ? 0.0f : 1.0f, 0.0f);
        float tInf = (float) index / SAMPLES;
        float tSup = (float) (index + 1) / SAMPLES;
        float velocity = (POSITIONS[index + 1] - POSITIONS[index]) / (tSup - tInf);
        return new SplineCurve(POSITIONS[index] + (time - tInf) * velocity, velocity);
    }
}

/** The decay TypedHolder's fling animates with, as Compose's AnimationSpec. */
interface DecayAnimation extends AnimationSpec<Float> {
}

/** kotlin.coroutines' suspension marker under an invented name. */
final class SuspensionState {
    static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

/** A DataStore update step: kind 0 hands the stored value to the transform. */
final class TransformStep implements SuspendFunction2 {
    final SuspendFunction2 transform;
    final Continuation completion;
    final byte kind;

    TransformStep(SuspendFunction2 transform, Continuation completion, byte kind) {
        this.transform = transform;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}

// ---- text selection (Compose's text field selection handles) ----

/** Which handles a text field shows. */
enum HandleKind {
    None, Selection, Cursor
}

// ---- the gRPC client stream's header writer ----

/** A gRPC call's stream as its header writer reads it. */
abstract class RpcStream {
    /** The called method's full name ("service/method"). */
    static final class Method {
        final String fullName;

        Method(String fullName) {
            this.fullName = fullName;
        }
    }

    /** The transport side of the stream: started with the headers and path under its lock. */
    abstract static class TransportState {
        final Object lock = new Object();

        abstract void start(ContextData headers, String path);
    }

    Method method;
    boolean useGet;
    TransportState transportState;
}

/** Guava's BaseEncoding under an invented name. */
final class BinaryEncoding {
    static final BaseEncoding base64 = BaseEncoding.base64();
}

// ---- callbacks and tasks the merged roles hand on to ----

/** Something cancellable. */
interface CancelHandle {
    void cancel();
}

/** androidx.core's Consumer under an invented name. */
interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}

/** A callback cancelled when its capture session fails. */
interface PendingCallback {
    void cancel();
}

/** A task run on success. */
interface PendingTask extends Runnable {
}

/** CameraX's main-thread check. */
final class Trace2 {
    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}

// ---- the preview view (CameraX's PreviewView internals) ----

/** A surface request as the preview reads it: the CameraX request and its camera. */
final class SurfaceRequestInfo {
    final SurfaceRequest request;
    final CameraHandle camera;

    SurfaceRequestInfo(SurfaceRequest request) {
        this.request = request;
        this.camera = new CameraHandle(request.getCamera());
    }

    void setTransformationListener(java.util.concurrent.Executor executor, SurfaceRequest.TransformationInfoListener listener) {
        request.setTransformationInfoListener(executor, listener);
    }
}

/** The preview's metering point factory: the sensor's rectangle and aspect. */
final class MeteringFactory {
    Rational sensorAspect;
    Rect sensorRect;
}

/** How the preview is drawn. */
enum ImplementationMode {
    PERFORMANCE, COMPATIBLE
}

/** The camera preview view: one drawing implementation, a stream state and a flash overlay. */
class PreviewLayout extends FrameLayout {
    /** The latest transformation the camera reported. */
    static final class Transformation {
        SurfaceRequest.TransformationInfo info;
    }

    CameraInfoInternal cameraInfo;
    final MeteringFactory meteringFactory = new MeteringFactory();
    PreviewImplementation implementation;
    ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    final Transformation transformation = new Transformation();
    final MutableLiveData<PreviewView.StreamState> streamState = new MutableLiveData<>(PreviewView.StreamState.IDLE);
    final AtomicReference<StreamStateObserver> activeObserver = new AtomicReference<>();
    final View flashOverlay;

    PreviewLayout(Context context) {
        super(context);
        flashOverlay = new View(context);
    }

    /** A texture view where the compatible mode is asked for or the platform is API 24 or older. */
    static boolean shouldUseTextureView(SurfaceRequestInfo request, ImplementationMode mode) {
        return android.os.Build.VERSION.SDK_INT <= 24 || mode == ImplementationMode.COMPATIBLE;
    }
}

/** Draws the preview into a child view of the layout and hands its surface to the request. */
abstract class PreviewImplementation {
    final PreviewLayout parent;
    final PreviewLayout.Transformation transformation;

    PreviewImplementation(PreviewLayout parent, PreviewLayout.Transformation transformation) {
        this.parent = parent;
        this.transformation = transformation;
    }

    abstract void onSurfaceRequested(SurfaceRequestInfo request, Runnable onSurfaceNotInUse);

    final void provide(SurfaceRequestInfo request, Surface surface, Runnable onSurfaceNotInUse) {
        request.request.provideSurface(surface, ContextCompatHelper.getMainExecutor(parent.getContext()),
                result -> onSurfaceNotInUse.run());
    }
}

final class SurfaceViewImpl extends PreviewImplementation {
    SurfaceViewImpl(PreviewLayout parent, PreviewLayout.Transformation transformation) {
        super(parent, transformation);
    }

    @Override
    void onSurfaceRequested(SurfaceRequestInfo request, Runnable onSurfaceNotInUse) {
        SurfaceView view = new SurfaceView(parent.getContext());
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                android.util.Size size = request.request.getResolution();
                holder.setFixedSize(size.getWidth(), size.getHeight());
                provide(request, holder.getSurface(), onSurfaceNotInUse);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        parent.addView(view, 0);
    }
}

final class TextureViewImpl extends PreviewImplementation {
    boolean surfaceReleased;
    AtomicReference pendingFrame;

    TextureViewImpl(PreviewLayout parent, PreviewLayout.Transformation transformation) {
        super(parent, transformation);
    }

    @Override
    void onSurfaceRequested(SurfaceRequestInfo request, Runnable onSurfaceNotInUse) {
        TextureView view = new TextureView(parent.getContext());
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                android.util.Size size = request.request.getResolution();
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                provide(request, surface, () -> {
                    surface.release();
                    if (view.getSurfaceTexture() != texture)
                        texture.release();
                    surfaceReleased = true;
                    onSurfaceNotInUse.run();
                });
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return surfaceReleased;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        parent.addView(view, 0);
    }
}

/** Follows the camera's state into the preview's stream state: streaming while open, else idle. */
final class StreamStateObserver implements Observable.Observer<CameraInternal.State> {
    final CameraInfoInternal cameraInfo;
    final MutableLiveData<PreviewView.StreamState> streamState;
    final PreviewImplementation implementation;

    StreamStateObserver(CameraInfoInternal cameraInfo, MutableLiveData<PreviewView.StreamState> streamState,
            PreviewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.streamState = streamState;
        this.implementation = implementation;
    }

    @Override
    public void onNewData(CameraInternal.State state) {
        streamState.postValue(state == CameraInternal.State.OPEN ? PreviewView.StreamState.STREAMING
                : PreviewView.StreamState.IDLE);
    }

    @Override
    public void onError(Throwable error) {
        streamState.postValue(PreviewView.StreamState.IDLE);
    }
}

/**
 * The preview's request callbacks: kind 6 keeps the camera's transformation info; kind 7 runs when
 * the surface is no longer used and stops following the camera's state.
 */
final class PreviewCallback implements SurfaceRequest.TransformationInfoListener, Runnable {
    final TypedHolder holder;
    final Object first;
    final Object second;
    final byte kind;

    PreviewCallback(TypedHolder holder, Object first, Object second, byte kind) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        PreviewLayout view = (PreviewLayout) holder.target;
        view.transformation.info = info;
        view.requestLayout();
    }

    @Override
    public void run() {
        StreamStateObserver observer = (StreamStateObserver) first;
        PreviewLayout view = (PreviewLayout) holder.target;
        if (view.activeObserver.compareAndSet(observer, null))
            observer.streamState.postValue(PreviewView.StreamState.IDLE);
        ((CameraHandle) second).cameraState().removeObserver(observer);
    }
}

/** Runs the surface request again on the main thread (kind 10). */
final class SurfaceRequestTask implements Runnable {
    final TypedHolder holder;
    final SurfaceRequestInfo request;
    final byte kind;

    SurfaceRequestTask(TypedHolder holder, SurfaceRequestInfo request, byte kind) {
        this.holder = holder;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.onSurfaceRequested(request);
    }
}
