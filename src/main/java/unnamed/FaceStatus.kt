package unnamed

/**
 * What the face camera sees, in the order GeoCheckUtils.evaluateFace checks it, with the hint shown
 * over the preview.
 */
enum class FaceStatus(@JvmField val label: String) {
    NO_FACE("Ubica el rostro en el óvalo"),
    MULTIPLE("Debe aparecer solo una persona"),
    TOO_FAR("Acércate a la cámara"),
    OFF_CENTER("Centra el rostro en el óvalo"),
    TURNED("Mira de frente a la cámara"),
    EYES_CLOSED("Mantén los ojos abiertos"),
    READY("Listo"),
    UNAVAILABLE("Detección no disponible"),
}
