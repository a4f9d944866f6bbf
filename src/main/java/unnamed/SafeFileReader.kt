/*
 * Parses a file into a RecordMap through BranchReassigner.parse and refuses to read once close()
 * has set the closed flag. A file that is missing when it is read yields RecordMap(true) instead
 * of an error.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class SafeFileReader(val file: File) : CloseableScope {

    val closed = AtomicBoolean(false)

    companion object {
        @JvmStatic
        suspend fun readFileBytes(reader: SafeFileReader): RecordMap {
            // The flag is checked only before reading, so closing during a parse does not stop it.
            if (reader.closed.get()) {
                error("This scope has already been closed.")
            }
            return try {
                FileInputStream(reader.file).use {
                    BranchReassigner.parse(it)
                }
            } catch (ex: FileNotFoundException) {
                // Retry once if the file exists, otherwise fall back to an empty result
                if (reader.file.exists()) {
                    FileInputStream(reader.file).use {
                        BranchReassigner.parse(it)
                    }
                } else {
                    RecordMap(true)
                }
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
