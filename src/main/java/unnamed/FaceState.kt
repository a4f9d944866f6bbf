package unnamed

/**
 * One check of the face camera: its status and whether the face is in place (size, centre and
 * pose), which READY and EYES_CLOSED are.
 */
class FaceState(@JvmField val status: FaceStatus, @JvmField val positioned: Boolean)
