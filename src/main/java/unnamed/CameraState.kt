package unnamed

/** The QR check-in camera's step: reading the checkpoint QR, then taking the face photo. */
enum class CameraState { SCANNING_QR, CAPTURING_FACE }
