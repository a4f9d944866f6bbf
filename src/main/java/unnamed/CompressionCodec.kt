/*
 * Bundles several unrelated implementations in one class: gzip stream wrapping, byte-range
 * copying, reads from a ReadBuffer, scale factors over float pairs packed into a Long, fixed
 * capture metadata, CamcorderProfile lookups, package signature lookup and sequential job running.
 * The only state is the immutable type byte, so calls need no order and instances share nothing.
 */
package unnamed

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.hardware.camera2.CaptureResult
import android.media.CamcorderProfile
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Random
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.max

// Several small implementations share this class; `type` selects the behaviour of the switching methods.
open class CompressionCodec(val type: Byte) : ByteRangeCopier, StreamCompressor, StreamDecompressor, CaptureInfo,
    BufferReadOperation, SafeBufferReadOperation, ScaleComputer {

    override fun getEncoding(): String {
        return "gzip"
    }

    @Throws(IOException::class)
    override fun decompress(
        parts: MessageInputStream
    ): InputStream {
        return GZIPInputStream(
            parts
        )
    }

    @Throws(IOException::class)
    override fun compress(
        tableTransform: MessageOutputStream
    ): OutputStream {
        return GZIPOutputStream(
            tableTransform
        )
    }

    /**
     * The capture metadata methods return the same fixed empty or unknown values for every type.
     */
    override fun getTimestamp(): Long {
        return -1L
    }

    override fun getTags(): CaptureTags {
        return CaptureTags.EMPTY
    }

    /**
     * Both branches copy alike into a new array of length bytes taken from offset; an out-of-range
     * offset or length makes System.arraycopy throw IndexOutOfBoundsException.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        when (type) {
            0.toByte() -> {
                val cost = length
                val out = ByteArray(cost)
                System.arraycopy(bytes, offset, out, 0, length)
                return out
            }

            else -> {
                val cost = length
                val out = ByteArray(cost)
                System.arraycopy(bytes, offset, out, 0, length)
                return out
            }
        }
    }

    /**
     * The kind of listener depends on type: null for 10 and 11 (any non-null value fails the Void?
     * cast), a ByteArray for 12, a ByteBuffer for 13 and an OutputStream otherwise; a wrong kind
     * throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun read(
        target: ReadBuffer,
        value: Int,
        listener: Any?,
        offset: Int
    ): Int {
        when (type) {
            10.toByte() -> {
                listener as Void?
                return target.readByte()
            }

            11.toByte() -> {
                listener as Void?
                target.skip(value)
                return 0
            }

            12.toByte() -> {
                target.readBytes(listener as ByteArray, offset, value)
                // Returns the next write position, e.g. offset 4 and value 10 give 14.
                return offset + value
            }

            13.toByte() -> {
                val buf = listener as ByteBuffer
                val originalLimit = buf.limit()
                val position = buf.position()
                // Narrowing the limit caps the read at value bytes from the current position;
                // restoring it afterwards gives the caller back its own limit.
                buf.limit(position + value)
                target.readBytes(
                    buf
                )
                buf.limit(originalLimit)
                return 0
            }

            else -> {
                val stream = listener as OutputStream
                target.readBytes(
                    stream,
                    value
                )
                return 0
            }
        }
    }

    override fun getState(): CaptureState {
        return CaptureState.UNKNOWN
    }

    override fun getMode(): CaptureMode {
        return CaptureMode.UNKNOWN
    }

    override fun getStatus(): CaptureStatus {
        return CaptureStatus.UNKNOWN
    }

    /**
     * Each argument holds two floats as raw bits, one in the high 32 bits and one in the low 32;
     * the result packs the chosen factor into both halves, and the 4294967295L mask stops a
     * sign-extended low value from spilling into the high half.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        when (type) {
            16.toByte() -> {
                val aHigh = Float.fromBits(srcSize.ushr(32).toInt())
                val aLow = Float.fromBits(srcSize.toInt())
                val bHigh = Float.fromBits(dstSize.ushr(32).toInt())
                val bLow = Float.fromBits(dstSize.toInt())
                // Takes the larger per-half ratio: for src halves 100 and 50 and dst halves 200
                // and 200 the ratios are 2 and 4, so 4f fills both halves.
                return max(
                    bHigh / aHigh,
                    bLow / aLow
                ).toRawBits().toLong() shl 32 or (max(
                    bHigh / aHigh,
                    bLow / aLow
                ).toRawBits().toLong() and 4294967295L)
            }

            17.toByte() -> {
                val aHigh = Float.fromBits(srcSize.ushr(32).toInt())
                val bHigh = Float.fromBits(dstSize.ushr(32).toInt())
                // Only the high halves are used; the low halves of both arguments are ignored.
                return (bHigh / aHigh).toRawBits().toLong() shl 32 or ((bHigh / aHigh).toRawBits().toLong() and 4294967295L)
            }

            18.toByte() -> {
                val fitFactor = ScaleMath.fitScale(srcSize, dstSize)
                return fitFactor.toRawBits().toLong() shl 32 or (fitFactor.toRawBits().toLong() and 4294967295L)
            }

            else -> {
                val aHigh = Float.fromBits(srcSize.ushr(32).toInt())
                val aLow = Float.fromBits(srcSize.toInt())
                val bHigh = Float.fromBits(dstSize.ushr(32).toInt())
                val bLow = Float.fromBits(dstSize.toInt())
                // When src is no larger than dst in either half, no upscaling happens: src 100 and
                // 50 inside dst 200 and 200 gives 1f, while src 300 and 50 falls through to
                // fitScale.
                if (aHigh <= bHigh && aLow <= bLow) {
                    // 1f packed into both halves
                    return 4575657222473777152L
                }
                val fitFactor = ScaleMath.fitScale(srcSize, dstSize)
                return fitFactor.toRawBits().toLong() shl 32 or (fitFactor.toRawBits().toLong() and 4294967295L)
            }
        }
    }

    override fun getKind(): Int {
        return 1
    }

    override fun getCaptureResult(): CaptureResult? {
        return null
    }

    /**
     * Both branches here and in getProfile call CamcorderProfile the same way, whatever the type.
     */
    fun hasProfile(cameraId: Int, quality: Int): Boolean {
        when (type) {
            2.toByte() -> {
                return CamcorderProfile.hasProfile(
                    cameraId,
                    quality
                )
            }

            else -> {
                return CamcorderProfile.hasProfile(
                    cameraId,
                    quality
                )
            }
        }
    }

    fun getProfile(cameraId: Int, quality: Int): CamcorderProfile {
        when (type) {
            2.toByte() -> {
                return CamcorderProfile.get(
                    cameraId,
                    quality
                )
            }

            else -> {
                return CamcorderProfile.get(
                    cameraId,
                    quality
                )
            }
        }
    }

    override fun toString(): String {
        when (type) {
            9.toByte() -> {
                return "Empty"
            }

            else -> return super.toString()
        }
    }
    suspend fun collectAll(
    keys: List<*>,
    scope: ListScope
) {
    var cause: Throwable? = null
    val pendingJobs = ArrayList<suspend () -> Any?>()

    // PendingJobCollector is given the keys and the list; only jobs in the list once execute
    // returns are run, in list order.
    scope.execute(PendingJobCollector(keys, pendingJobs))

    // Run every job; the first failure is rethrown with later ones attached as suppressed
    for (job in pendingJobs) {
        try {
            job()
        } catch (e: Throwable) {
            if (cause == null) {
                cause = e
            } else {
                cause.addSuppressed(e)
            }
        }
    }

    // With no failures, including an empty job list, the method returns normally.
    cause?.let { throw it }
}

@Throws(PackageManager.NameNotFoundException::class)
open fun getSignatures(
    packageManager: PackageManager,
    packageName: String
): Array<Signature>? {
    // Flag 64 is PackageManager.GET_SIGNATURES; getPackageInfo throws NameNotFoundException for a
    // package that is not installed, and signatures may come back null.
    val packageInfo: PackageInfo =
        packageManager.getPackageInfo(
            packageName,
            64
        )
    return packageInfo.signatures
}

    companion object {
        /**
         * Builds a RetryBackoff with a fresh Random, a 1.6 multiplier, 0.2 jitter and a maximum
         * backoff 120 times the initial one.
         */
        @JvmStatic
        fun createDefaults(): RetryBackoff {
            val value = RetryBackoff()
            value.random = Random()
            value.maxBackoff = 120000000000L
            value.multiplier = 1.6
            value.jitter = 0.2
            value.initialBackoff = 1000000000L
            return value
        }
    }

}
