/*
 * Downloads a regulation's PDF into the app cache and returns it as a Result, with any thrown
 * exception captured as a failure. Files are named by the URL-encoded id and version, so a version
 * already downloaded and non-empty is returned without a request.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.coroutineScope

object RegulationDownloader {

    suspend fun downloadFile(
        context: Context,
        repository: AgreementApi,
        regulation: RegulationParams,
    ): Result<File> = coroutineScope {
        runCatching {
            val cacheDir = File(context.cacheDir, "regulations").apply { mkdirs() }
            // For example, id "a b" and version 3 give a+b_v3.pdf.
            val target = File(cacheDir, "${java.net.URLEncoder.encode(regulation.id, "UTF-8")}_v${regulation.version}.pdf")
            if (target.exists() && target.length() > 0) {
                return@runCatching target
            }
            val encodedId = java.net.URLEncoder.encode(regulation.id, "UTF-8")
            val fileUrl = "/v1/regulations/$encodedId/file?version=${regulation.version}"
            val token = repository.fetchIdToken()
            val conn = repository.openConnection(fileUrl, token, "GET")
            try {
                val code = conn.responseCode
                if (code !in 200..299) {
                    AgreementApi.readJson(conn)
                }
                // The body goes to a .part file first, so an interrupted copy never sits under the
                // target name that the cache check accepts.
                val part = File(cacheDir, "${target.name}.part")
                conn.inputStream.use { inp ->
                    part.outputStream().use { out ->
                        inp.copyTo(out)
                    }
                }
                // If renaming fails, the part file is copied over the target and then deleted.
                if (!part.renameTo(target)) {
                    part.copyTo(target, overwrite = true)
                    part.delete()
                }
                target
            } finally {
                conn.disconnect()
            }
        }
    }
}
