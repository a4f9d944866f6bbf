package unnamed

import android.app.Dialog
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.CancellationSignal
import android.util.Size
import android.view.View
import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.utils.ImageUtil
import androidx.camera.core.processing.Packet
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.common.util.concurrent.ListenableFuture
import java.io.InputStream
import java.util.TreeSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

// The library types CompatHolder's roles work with, under the names it uses.

// CameraX quirks: the device's quirk list, looked up by type.
object QuirkRegistry {
    @JvmStatic
    val instance: EntryCollection
        get() = EntryCollection(DeviceQuirks.all)
}

/** Entries looked up by type (CameraX quirks), or read in order (header names and values). */
class EntryCollection(private val quirks: Quirks?, @JvmField val entries: List<Any?> = ArrayList()) {
    fun <T : Quirk> find(type: Class<T>): T? = quirks?.get(type)
}

// lifecycle-viewmodel's initializer list and factory.
typealias TypeToken = KClass<*>
typealias InitializerFactory = ViewModelProvider.Factory

/** A view model class and the function that makes it. */
class InitializerEntry(@JvmField val type: TypeToken, @JvmField val initializer: Callback)

// The factory that makes each listed view model with its initializer.
@Suppress("UNCHECKED_CAST")
fun InitializerFactory(vararg entries: InitializerEntry): InitializerFactory = viewModelFactory {
    for (entry in entries) {
        addInitializer(entry.type as KClass<ViewModel>) { entry.initializer.invoke(this) as ViewModel }
    }
}

// Compose animation.
typealias AnimState = AnimationState<Float, AnimationVector1D>
typealias Vector1D = AnimationVector1D

object Converters {
    @JvmField val floatConverter = Float.VectorConverter
    @JvmField val DP = Dp.VectorConverter
}

/** A scroll scope a fling runs in. */
interface FlingScope : ScrollScope

typealias DecayContinuation = Continuation<Any?>
typealias FlingResult = AnimationResult<Float, AnimationVector1D>

/** Runs a fling from the initial value and velocity, reporting each frame's delta. */
interface FlingAnimator<T> {
    fun animate(
        scope: FlingScope,
        initialValue: T,
        initialVelocity: T,
        onFrame: (Float) -> Unit,
        continuation: DecayContinuation,
    ): Any?
}

typealias PixelDensity = Density

fun PixelDensity.toPx(dp: Float): Float = dp.dp.toPx()

/** Settles an overscroll pull: the holder's animation state runs back to 0. */
class SettleTask(private val holder: CompatHolder, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.payload as AnimState).animateTo(0f, sequentialAnimation = kind.toInt() == 0)
    }
}

// Compose ui: the depth-ordered node set.
class SortedNodeSet(comparator: Comparator<TreeNode>) : TreeSet<TreeNode>(comparator)

object NodeComparators {
    // Shallower nodes first; nodes at one depth in a fixed but arbitrary order.
    @JvmField
    val depthOrder = Comparator<TreeNode> { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

object NodeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// Plain checks and errors.
object StateChecks {
    @JvmStatic
    fun check(value: Boolean, message: String) = check(value) { message }
}

object ErrorReports {
    // The message is the prefix, the name and the closing character.
    @JvmStatic
    fun raise(prefix: String, name: String?, end: Int): Nothing =
        throw IllegalArgumentException(prefix + name + end.toChar())
}

object CommonOps {
    @JvmStatic
    fun className(type: TypeToken): String? = type.qualifiedName

    // The decay scroll of ProfileScreenKt, called with an explicit continuation.
    @JvmStatic
    fun animateDecay(
        scope: FlingScope,
        targetOffset: Float,
        state: AnimState,
        spec: DecayAnimationSpec<Float>,
        onFrame: (Float) -> Unit,
        continuation: DecayContinuation,
    ): Any? = suspend { scope.animateDecayScroll(targetOffset, state, spec, onFrame) }
        .startCoroutineUninterceptedOrReturn(continuation)
}

// CameraX futures.
typealias PendingResult = ListenableFuture<Any?>
typealias Completer = CallbackToFutureAdapter.Completer<Any?>
typealias CompleterResolver = CallbackToFutureAdapter.Resolver<Any?>

interface AsyncTransform : AsyncFunction<Any?, Any?>

/** A value mapping step of a future chain. */
interface ValueMapper {
    fun map(input: Any?): Any?
}

typealias ResultValue = Any?

object SharedUtils {
    @JvmStatic
    fun immediateResult(value: Any?): PendingResult = Futures.immediateFuture(value)

    @JvmStatic
    fun yuvToJpeg(image: FrameImage, cropRect: Rect, quality: Int, rotationDegrees: Int): ByteArray =
        ImageUtil.yuvImageToJpegByteArray(image, cropRect, quality, rotationDegrees)
}

/** A future with a step chained on; the completer is attached once. */
class ChainedFuture(delegate: PendingResult) : ListenableFuture<Any?> by delegate {
    @JvmField var completer: Completer? = null
}

/** The list of several futures' results: all must succeed, or failures give null entries. */
class CombinedFuture(futures: List<ListenableFuture<*>>, allMustSucceed: Boolean, executor: Executor) :
    ListenableFuture<List<Any?>> by (if (allMustSucceed) Futures.allAsList(futures) else Futures.successfulAsList(futures)) {
    @JvmField var completer: Completer? = null
}

typealias CancelListener = CancellationSignal.OnCancelListener

// CameraX image capture.
typealias FrameImage = ImageProxy
typealias ImageResource = AutoCloseable
typealias ImagePacket = Packet<ByteArray>
typealias CodecFailure = ImageUtil.CodecFailedException

fun ImagePacket(
    bytes: ByteArray, exif: Exif?, format: Int, size: Size, cropRect: Rect, rotationDegrees: Int,
    transform: Matrix, captureResult: CameraCaptureResult,
): ImagePacket = Packet.of(bytes, exif!!, format, size, cropRect, rotationDegrees, transform, captureResult)

val Packet<*>.captureResult: CameraCaptureResult
    get() = cameraCaptureResult

/** A captured image and the JPEG quality to encode it at. */
class PacketInput(@JvmField val packet: Packet<ImageProxy>, @JvmField val jpegQuality: Int)

class ExifReader(@JvmField val stream: InputStream)

fun ExifData(reader: ExifReader): Exif = Exif.createFromInputStream(reader.stream)

class CaptureException(message: String, cause: Throwable?) :
    ImageCaptureException(ImageCaptureException_ERROR_UNKNOWN, message, cause)

private const val ImageCaptureException_ERROR_UNKNOWN = 0

/** Camera characteristics read through one call. */
class CharacteristicsCompat(private val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}

class DynamicRangesApi33(@JvmField val profiles: DynamicRangeProfiles)

object DefaultDynamicRanges {
    @JvmField val instance = CompatHolder(8.toByte(), false)
}

// Compose's emoji font load state.
class FontLoader(private val compat: EmojiCompat) {
    fun loadState(): Int = compat.loadState
    fun registerCallback(callback: EmojiCompat.InitCallback) = compat.registerInitCallback(callback)

    companion object {
        @JvmStatic
        fun get(): FontLoader = FontLoader(EmojiCompat.get())
    }
}

class LoadCallback(private val state: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}

class FixedState(override val value: Boolean) : androidx.compose.runtime.State<Boolean>

// Fragment's dialog observer.
typealias LifecycleSource = LifecycleOwner

abstract class DialogHost(@JvmField val mShowsDialog: Boolean, @JvmField val mDialog: Dialog?) {
    abstract fun requireView(): View
}

object FragmentLog {
    @JvmStatic
    fun isLoggable(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
}

// Packed text units: the unit type in bits 32-39, the value's float bits below.
object PackedUnits {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitTypes {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}

/** A value handed over between threads: a pending value, the current one, and a refresh. */
interface ValueSync {
    val pendingValue: AtomicReference<Any?>
    fun currentValue(): Int?
    fun refresh()
}

/** The options a holder is built from. */
interface BaseConfig

class ConfigHolder(@JvmField val config: BaseConfig)

interface BaseSpec

class SpecHolder(@JvmField val spec: BaseSpec)
