/*
 * Holds the metadata of one entry in a zip index. Sizes, CRC, offset, compression method and DOS
 * times default to -1, and NTFS or extended timestamps default to null. The mutable children list
 * gathers paths under this entry.
 */
package unnamed

import okio.Path

/** One entry of a zip file's index (okio keeps its own zip entry internal). */
class ZipArchiveEntry(
    val canonicalPath: Path,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val crc: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val offset: Long = -1L,
    val dosLastModifiedAtDate: Int = -1,
    val dosLastModifiedAtTime: Int = -1,
    val ntfsLastModifiedAtFiletime: Long? = null,
    val ntfsLastAccessedAtFiletime: Long? = null,
    val ntfsCreatedAtFiletime: Long? = null,
    val extendedLastModifiedAtSeconds: Int? = null,
    val extendedLastAccessedAtSeconds: Int? = null,
    val extendedCreatedAtSeconds: Int? = null,
) {
    /**
     * This list is not a constructor parameter, so each entry starts with its own empty list, even
     * when the other arguments are equal.
     */
    val children = mutableListOf<Path>()
}
