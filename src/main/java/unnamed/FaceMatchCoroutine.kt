/*
 * Checks a selfie against the employee's stored reference photo and either returns a positive
 * FaceMatchResult or throws IllegalStateException with a user-facing Spanish message. The selfie
 * is decoded and passed through the matcher's liveness check. The reference bytes come from the
 * Base64 string when present, otherwise from the URL. Both bitmaps then yield embeddings, and
 * their dot product is the score. Every failure, including an undecodable reference or a failed
 * download, ends as an exception rather than a null result.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64

import com.google.mlkit.vision.face.Face
import com.brasario.checador.data.model.FaceMatchResult

import java.net.HttpURLConnection
import java.net.URL

class FaceMatchCoroutine(
    val matcher: FaceEmbeddingExtractor,
    val selfieBytes: ByteArray,
    val photoBase64: String?,
    val referenceUrl: String?,
) {
    suspend fun run(): FaceMatchResult {
        val selfieBitmap: Bitmap = selfieBytes.decodeToBitmap()
            ?: throw IllegalStateException("No se pudo leer la selfie")
        val face = matcher.validateLiveness(selfieBitmap) as Face
        val hasBase64 = !photoBase64.isNullOrBlank()
        val hasUrl = !referenceUrl.isNullOrBlank()
        // Base64 takes precedence over the URL, and a blank string counts as missing.
        val referenceBytes: ByteArray? = if (!hasBase64) {
            if (!hasUrl) {
                throw IllegalStateException(
                    "Su foto biom\u00e9trica a\u00fan no est\u00e1 registrada. Solicite a RH/Administraci\u00f3n que la cargue en Empleados antes de checar."
                )
            }
            downloadBytes(referenceUrl!!)
        } else {
            decodeBase64(photoBase64!!)
        }
        val bytes: ByteArray = referenceBytes
            ?: throw IllegalStateException("No se pudo cargar la foto biom\u00e9trica de referencia")
        val referenceBitmap: Bitmap = bytes.decodeToBitmap()
            ?: throw IllegalStateException("Foto de referencia inv\u00e1lida")
        matcher.validateReferencePhoto(referenceBitmap)

        val embeddingA: FloatArray = matcher.extractEmbedding(selfieBitmap, face.boundingBox)
        val embeddingB: FloatArray = matcher.extractEmbedding(referenceBitmap, null)
        // Dot product over the common length of both embeddings
        val count = Math.min(embeddingA.size, embeddingB.size)
        var dotProductSum = 0.0
        for (i in 0 until count) {
            dotProductSum += (embeddingA[i] * embeddingB[i]).toDouble()
        }
        val score: Double = dotProductSum.coerceIn(-1.0, 1.0)
        // A score of 0.6 or more passes; for example, 0.45 throws with "(45%)" in the message.
        if (!(score < 0.6)) {
            return FaceMatchResult(true, score, false, true)
        }
        throw IllegalStateException(
            "La selfie no coincide con la foto biom\u00e9trica del empleado (" + (score * 100.0).toInt() + "%). Intente de nuevo."
        )
    }

    /**
     * Any exception yields null, including a connect or read timeout after 15 seconds and the
     * IOException HttpURLConnection raises from inputStream for an error status.
     */
    private fun downloadBytes(url: String): ByteArray? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        connection.instanceFollowRedirects = true
        connection.inputStream.use { it.readBytes() }
    } catch (e: Exception) {
        null
    }

    private fun decodeBase64(s: String): ByteArray? = try {
        Base64.decode(s, 0)
    } catch (e: Exception) {
        null
    }
}
