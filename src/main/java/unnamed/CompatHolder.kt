/*
 * Wraps a single `payload` tagged by a `kind` byte, and each interface method casts that payload
 * to the type it needs. The constructors pick the payload: a depth-sorted node set, an ordered
 * initializer map, a float animation state, a quirk lookup, a header array, or config and spec
 * wrappers. Calling a method whose cast does not match the payload the constructor stored fails at
 * the cast. The companion object builds dynamic-range holders and converts YUV frames to JPEG
 * packets, and `processJpeg` trims JPEG bytes when a quirk is present.
 */
package unnamed

import androidx.compose.runtime.State
import android.animation.Animator
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.Size
import androidx.camera.camera2.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.copy
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.util.Arrays
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kind values used by the methods include 3 and the default (sorted node set), 15 (chained
 * future), 17 (name/value array), 18 (nested quirk holder), 19 (frame image) and 27 (animation
 * state).
 */
class CompatHolder : AsyncTransform, FlingAnimator<Float>, Observer<Any?>, CancelListener, FutureCallback<Any?>,
    ValueMapper, CompleterResolver {

    @JvmField
    val kind: Byte

    /**
     * Mutable because `applyPull` replaces the animation state with a new instance on each pull.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Byte) {
        this.kind = kind
        payload = when (kind.toInt()) {
            5 -> QuirkRegistry.instance.find(SmallDisplaySizeQuirk::class.java)
            12 -> QuirkRegistry.instance.find(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            22 -> LinkedHashMap<TypeToken, InitializerEntry>()
            27 -> AnimState(
                Converters.floatConverter,
                0.0f, Vector1D(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false
            )
            else -> SortedNodeSet(NodeComparators.depthOrder)
        }
    }

    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kind 17 stores entries flattened as alternating names and values, and `toString` reads them
     * back in pairs.
     */
    constructor(collection: EntryCollection) {
        kind = 17
        val entries = collection.entries
        payload = (entries as ArrayList<String>).toTypedArray()
    }

    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
        payload = null
    }

    constructor(collection: EntryCollection, kind: Byte, marker: Boolean) {
        this.kind = kind
        payload = when (kind.toInt()) {
            // Kind 18 nests a kind-23 holder, so `processJpeg` reads the quirk as
            // `payload.payload` and may get null when the quirk is absent.
            18 -> CompatHolder(collection, 23.toByte(), false)
            23 -> collection.find(IncorrectJpegMetadataQuirk::class.java)
            else -> collection.find(CaptureSessionOnClosedNotCalledQuirk::class.java)
        }
    }

    constructor(config: BaseConfig) {
        kind = 10
        payload = ConfigHolder(config)
    }

    constructor(spec: BaseSpec) {
        kind = 9
        payload = SpecHolder(spec)
    }

    fun add(node: TreeNode) {
        // Precondition: the node must be attached before it enters the depth-ordered set, and
        // `remove` enforces the same rule.
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as SortedNodeSet).add(node)
    }

    /**
     * Delegates to the payload's own `map` and wraps the value in an already-completed result, so
     * no asynchronous work happens here.
     */
    override fun apply(input: Any?): PendingResult =
        SharedUtils.immediateResult((payload as ValueMapper).map(input))

    override fun animate(
        scope: FlingScope,
        initialValue: Float,
        initialVelocity: Float,
        onFrame: (Float) -> Unit,
        continuation: DecayContinuation
    ): Any? {
        val result = CommonOps.animateDecay(
            scope,
            initialValue,
            AnimationState(0.0f, initialVelocity),
            payload as DecayAnimationSpec<Float>,
            onFrame,
            continuation
        )
        // The suspension marker must go back to the coroutine machinery unchanged, and only a
        // finished value is cast to `FlingResult`.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    fun addInitializer(type: TypeToken, initializer: Callback) {
        val initializers = payload as LinkedHashMap<TypeToken, InitializerEntry>
        // A second initializer for the same type is rejected through an error report instead of
        // replacing the first. The map keeps insertion order, so `build` receives the entries in
        // the order they were added.
        if (!initializers.containsKey(type)) {
            initializers[type] = InitializerEntry(type, initializer)
            return
        }
        ErrorReports.raise(
            "A `initializer` with the same `clazz` has already been added: ",
            CommonOps.className(type),
            46
        )
    }

    override fun attachCompleter(completer: Completer): Any? {
        when (kind.toInt()) {
            // Each future may get a completer only once, and the check fails on a second attach.
            // The returned string is only a descriptive tag.
            15 -> {
                val future = payload as ChainedFuture
                StateChecks.check(future.completer == null, "The result can only set once!")
                future.completer = completer
                return "FutureChain[$future]"
            }
            else -> {
                val future = payload as CombinedFuture
                StateChecks.check(future.completer == null, "The result can only set once!")
                future.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    fun build(): InitializerFactory {
        val entries = (payload as LinkedHashMap<TypeToken, InitializerEntry>).values
        return InitializerFactory(*entries.toTypedArray())
    }

    fun writeByte(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    override fun onChanged(value: Any?) {
        val owner = value as LifecycleSource?
        val host = payload as DialogHost
        // Acts only when a lifecycle owner is present and the host shows a dialog. A view without
        // a parent becomes the dialog's content view, while a view already in a container is
        // reported as an illegal state.
        if (owner != null && host.mShowsDialog) {
            val view = host.requireView()
            if (view.parent == null) {
                if (host.mDialog != null) {
                    if (FragmentLog.isLoggable(3)) {
                        Log.d(
                            "FragmentManager",
                            "DialogFragment $this setting the content view on ${host.mDialog}"
                        )
                    }
                    host.mDialog.setContentView(view)
                    return
                }
            } else {
                Logger2.illegalState("DialogFragment can not be attached to a container view")
            }
        }
    }

    fun writeFloat(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    /** Writes the unit type as a byte code, followed by the value unless the unit is unspecified. */
    fun writeUnit(packed: Long) {
        val type = PackedUnits.typeOf(packed)
        // Code 0 means unspecified, and the two recognized type values map to codes 1 and 2. For
        // example, a type equal to the second constant writes byte 2 followed by the float value.
        val unspecified = UnitTypes.same(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                code = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!UnitTypes.same(PackedUnits.typeOf(packed), 0L)) {
            writeFloat(PackedUnits.valueOf(packed))
        }
    }

    fun loadState(): State<Boolean> {
        val loader = FontLoader.get()
        // When the loader reports state 1, a constant true state is returned. Otherwise a false
        // state is returned, and the registered callback can update it later.
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = StateFactory.mutableOf(false)
        loader.registerCallback(LoadCallback(state, this))
        return state
    }

    fun processJpeg(input: PacketInput, format: Int): ImagePacket {
        val packet = input.packet
        val quirkHolder = payload as CompatHolder
        val image = packet.data as FrameImage
        val quirk = quirkHolder.payload as IncorrectJpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        // Without the quirk the whole plane buffer is copied unchanged.
        if (quirk != null) {
            val buffer = image.planes[0].buffer
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            var searchPos = 2
            var markerPos = 2
            // Walks the JPEG markers; without a reachable SOS marker the data is cut at the second SOI marker.
            while (true) {
                if (markerPos + 4 <= capacity && bytes[markerPos] == 0xFF.toByte()) {
                    if (bytes[markerPos] != 0xFF.toByte() || bytes[markerPos + 1] != 0xDA.toByte()) {
                        // Skips a segment using its big-endian two-byte length plus the two marker
                        // bytes. For example, length bytes 0x00 0x10 at position 2 move the scan
                        // to 2 + 16 + 2 = 20.
                        markerPos += (((bytes[markerPos + 2].toInt() and 0xff) shl 8) or
                            (bytes[markerPos + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    while (true) {
                        val next = searchPos + 1
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (bytes[searchPos] == 0xFF.toByte() && bytes[next] == 0xD8.toByte()) {
                            start = searchPos
                            break
                        }
                        searchPos = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // On a direct SOS hit `start` is still 0, so the whole buffer up to its limit is
                // kept. If no second SOI was found, the loop breaks before this copy and the full
                // capacity-sized array remains.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            val buffer = image.planes[0].buffer
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        // Exif must already be present on the packet, and a null value fails here.
        Objects.requireNonNull(exif)
        val size = packet.size
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.captureResult
        return ImagePacket(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as SortedNodeSet).remove(node)
    }

    fun syncPending() {
        val sync = payload as ValueSync
        // Taking and clearing the pending value under the lock means each pending value is
        // consumed once. A null means nothing is pending, and `refresh` runs only when the value
        // differs from the current one.
        synchronized(sync.pendingValue) {
            val pending = sync.pendingValue.getAndSet(null) as Int?
            if (pending != null) {
                if (pending != sync.currentValue()) {
                    sync.refresh()
                }
                return
            }
        }
    }

    override fun onCancel() {
        (payload as Animator).end()
    }

    override fun onSuccess(result: Any?) {
    }

    fun applyPull(delta: Float, density: PixelDensity, scope: CoroutineScope) {
        // Pulls of at most one density-independent pixel, converted to pixels, are ignored. At
        // density 2.0 a delta of 2 px or less returns here.
        if (delta <= density.toPx(1.0f)) {
            return
        }
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) Snapshots.readObserver(snapshot) else null
        // Reads the animation value without registering a snapshot read, and the `finally` block
        // restores the previous observer even if launching fails.
        val previous = Snapshots.enterNonObservable(snapshot)
        try {
            val current = ((payload as AnimState).value as Number).toFloat()
            val state = payload as AnimState
            if (state.isRunning) {
                // A running animation is restarted from the current value minus the pull with zero
                // velocity. For example, 10 minus a 30 px pull gives -20, and the settle task runs
                // in mode 0. An idle state starts fresh at -delta and uses mode 1.
                payload = state.copy(current - delta, 0.0f)
                scope.launch(block = SettleTask(this, null, 0.toByte()))
            } else {
                payload = AnimState(Converters.floatConverter, -delta)
                scope.launch(block = SettleTask(this, null, 1.toByte()))
            }
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
    }

    override fun toString(): String {
        when (kind.toInt()) {
            3 -> return (payload as SortedNodeSet).toString()
            17 -> {
                val builder = StringBuilder()
                val namesAndValues = payload as Array<String>
                // An odd trailing entry is dropped by the integer division. For example,
                // ["a","1","b","2"] prints "a: 1\nb: 2\n".
                val pairCount = namesAndValues.size / 2
                for (i in 0 until pairCount) {
                    builder.append(namesAndValues.getOrNull(i shl 1))
                    builder.append(": ")
                    builder.append(namesAndValues.getOrNull((i shl 1) + 1))
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun onFailure(error: Throwable) {
        when (kind.toInt()) {
            19 -> (payload as FrameImage).close()
            else -> (payload as ImageResource).close()
        }
    }

    /**
     * Ignores its input and always yields the stored payload.
     */
    override fun map(input: Any?): Any? = payload as ResultValue

    companion object {

        @JvmStatic
        fun from(characteristics: CharacteristicsCompat): CompatHolder {
            val sdk = Build.VERSION.SDK_INT
            var holder: CompatHolder? = null
            // Profiles are read only on API 33 and above. Otherwise, or when the key is absent,
            // the shared default instance is returned instead of a new holder.
            if (sdk >= 33) {
                val profiles = characteristics.get(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                ) as DynamicRangeProfiles?
                if (profiles != null) {
                    StateChecks.check(
                        sdk >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    holder = CompatHolder(DynamicRangesApi33(profiles), 8.toByte())
                }
            }
            if (holder == null) {
                return DefaultDynamicRanges.instance
            }
            return holder
        }

        @JvmStatic
        @Throws(CaptureException::class)
        fun convertYuvToJpeg(input: PacketInput): ImagePacket {
            val packet = input.packet
            val image = packet.data as FrameImage
            val cropRect = packet.cropRect
            // Encoding and Exif parsing failures are each rethrown as a `CaptureException` with
            // the cause attached.
            val jpegBytes = try {
                SharedUtils.yuvToJpeg(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: CodecFailure) {
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif = try {
                val stream = ByteArrayInputStream(jpegBytes)
                ExifData(ExifReader(stream))
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The encoded JPEG is already cropped, so its size and crop rect become the crop
            // dimensions anchored at the origin.
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val rotationDegrees = packet.rotationDegrees
            val transform = packet.sensorToBufferTransform
            val matrix = Matrix(transform)
            // Shifts the sensor-to-buffer transform into the cropped frame. With a crop at left
            // 100 and top 50, a point that mapped to (100, 50) now maps to (0, 0).
            matrix.postTranslate((-cropRect.left).toFloat(), (-cropRect.top).toFloat())
            val captureResult = packet.captureResult
            return ImagePacket(jpegBytes, exif, 256, size, rect, rotationDegrees, matrix, captureResult)
        }
    }
}
