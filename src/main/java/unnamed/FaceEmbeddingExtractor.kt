package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.tasks.await
import org.tensorflow.lite.support.image.TensorImage

/**
 * Lógica central del Motor de Biometría Facial: Generación de Embeddings y Pruebas de Vida (Liveness).
 */
class FaceEmbeddingExtractor(application: Application) {

    private val appContext: Context = application.applicationContext
    
    // Configuración del detector facial para pruebas de vida
    private val faceDetector by lazy {
        // The detector ignores faces narrower than 35% of the image width, so small faces count as
        // no face below.
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setMinFaceSize(0.35f)
            .build()
        FaceDetection.getClient(options)
    }

    // Modelo TFLite para Embeddings faciales bajo demanda (Lazy Loading)
    private val embedderModel by lazy {
        FaceEmbedder(appContext)
    }

    /**
     * Genera un Embedding Facial (vector de 512 dimensiones de float normalizados)
     * a partir de un Bitmap.
     */
    suspend fun extractEmbedding(bitmap: Bitmap, boundingBox: Rect? = null): FloatArray {
        // 1. Recortar el rostro del Bitmap original
        val coloredBitmap = bitmap
        
        // Obtener rostro (bounding box)
        val faceBox = boundingBox ?: run {
            val inputImg = InputImage.fromBitmap(bitmap, 0)
            val faces = faceDetector.process(inputImg).await()
            // With no box given, the first detected face is used; with none detected, the whole
            // bitmap is embedded.
            faces.firstOrNull()?.boundingBox ?: Rect(0, 0, bitmap.width, bitmap.height)
        }

        // Agregar 20% de padding alrededor del rostro, sin salir del Bitmap
        val paddingX = (faceBox.width() * 0.20f).toInt()
        val paddingY = (faceBox.height() * 0.20f).toInt()
        
        val safeLeft = max(faceBox.left - paddingX, 0)
        val safeTop = max(faceBox.top - paddingY, 0)
        val safeRight = min(faceBox.right + paddingX, coloredBitmap.width)
        val safeBottom = min(faceBox.bottom + paddingY, coloredBitmap.height)

        // Width and height are kept at least 1 because createBitmap rejects a zero size.
        val faceBitmap = Bitmap.createBitmap(
            coloredBitmap,
            safeLeft,
            safeTop,
            if (safeRight - safeLeft < 1) 1 else safeRight - safeLeft,
            if (safeBottom - safeTop < 1) 1 else safeBottom - safeTop
        )

        // 2. Generar Embedding TFLite
        val model = embedderModel
        val inputBuffer = model.imageProcessor.process(TensorImage.fromBitmap(faceBitmap)).buffer
        // The model output must be a single row of 512 floats.
        val output = arrayOf(FloatArray(512))
        model.interpreter.run(inputBuffer, output)
        val embeddingArray = output[0]

        // 3. Normalizar el Vector L2 (Vector unitario); la norma nunca baja de 1e-6
        var sumSquares = 0.0
        for (value in embeddingArray) {
            sumSquares += (value * value).toDouble()
        }
        var norm = sqrt(sumSquares).toFloat()
        // The floor avoids dividing by zero; an all-zero output stays all zeros instead of NaN.
        if (norm < 1e-6f) {
            norm = 1e-6f
        }
        return FloatArray(embeddingArray.size) { i -> embeddingArray[i] / norm }
    }

    /**
     * Valida la prueba de vida (Liveness Check) mediante el detector de ML Kit.
     * Evalúa que:
     * 1. Exista exactamente 1 rostro en la imagen.
     * 2. El rostro no esté girado más de 25 grados (horizontal ni verticalmente).
     * 3. El rostro ocupe al menos el 8% del encuadre.
     * 4. Ambos ojos se reporten abiertos (probabilidad de al menos 45%).
     */
    suspend fun validateLiveness(bitmap: Bitmap): Face? {
        val image = InputImage.fromBitmap(bitmap, 0)
        val faces = faceDetector.process(image).await()

        // Checks stop at the first failure, each logging its own message; null means the photo is
        // rejected.
        if (faces.isEmpty()) {
            Log.w("FaceEmbeddingExtractor", "No se detectó un rostro en la foto. Intente de nuevo.")
            return null
        }

        if (faces.size > 1) {
            Log.w("FaceEmbeddingExtractor", "Se detectó más de un rostro. Debe aparecer solo el empleado.")
            return null
        }

        val face = faces.first()

        // Verificar si el usuario mira hacia la cámara (rotación Y y X menor a 25 grados)
        val yRotation = face.headEulerAngleY
        val xRotation = face.headEulerAngleX
        // Only yaw (Y) and pitch (X) are limited; in-plane tilt is accepted.
        if (abs(yRotation) > 25f || abs(xRotation) > 25f) {
            Log.w("FaceEmbeddingExtractor", "Mire de frente a la cámara para la verificación biométrica.")
            return null
        }

        // Anti-spoof por tamaño: el rostro debe ocupar al menos el 8% del encuadre.
        val faceArea = face.boundingBox.width().toFloat() * face.boundingBox.height()
        val frameArea = bitmap.width.toFloat() * bitmap.height
        // An empty frame gives fraction 0 and is rejected.
        val faceFraction = if (frameArea > 0f) faceArea / frameArea else 0f
        if (faceFraction < 0.08f) {
            Log.w("FaceEmbeddingExtractor", "Acérquese a la cámara. El rostro debe ocupar más del encuadre (prueba anti-spoof).")
            return null
        }

        // Sin probabilidad de ojos no se acepta la prueba de vida.
        val leftEyeOpen = face.leftEyeOpenProbability
        val rightEyeOpen = face.rightEyeOpenProbability
        // Eye probabilities exist only with classification enabled, as set in the detector
        // options.
        if (leftEyeOpen == null || rightEyeOpen == null) {
            Log.w("FaceEmbeddingExtractor", "No se pudo validar la prueba de vida (ojos). Mejore la iluminación e intente de nuevo.")
            return null
        }
        if (leftEyeOpen < 0.45f || rightEyeOpen < 0.45f) {
            Log.w("FaceEmbeddingExtractor", "Mantenga ambos ojos abiertos y mire a la cámara (prueba de vida).")
            return null
        }

        return face
    }

    /**
     * Verifica que la foto de referencia tenga exactamente un rostro.
     */
    suspend fun validateReferencePhoto(bitmap: Bitmap): Unit? {
        // Unit means exactly one face; no pose, size or eye checks apply to the reference photo.
        val image = InputImage.fromBitmap(bitmap, 0)
        val faces = faceDetector.process(image).await()
        return when {
            faces.isEmpty() -> {
                Log.w("FaceEmbeddingExtractor", "La foto de referencia no tiene un rostro detectable. RH debe volver a cargarla.")
                null
            }
            faces.size > 1 -> {
                Log.w("FaceEmbeddingExtractor", "La foto de referencia tiene más de un rostro. RH debe cargar una foto individual.")
                null
            }
            else -> Unit
        }
    }
}
