package unnamed

import okio.BufferedSource

/** okio's BufferedSource as zip extra fields are read (little-endian) under an invented name. */
class ByteReader(@JvmField val source: BufferedSource) {
    fun readLong(): Long = source.readLongLe()

    fun readInt(): Int = source.readIntLe()

    fun readByte(): Byte = source.readByte()
}
