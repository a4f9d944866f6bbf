package unnamed

/**
 * The kiosk screen's steps, in the order the screen switches on them.
 */
enum class KioskStep {
    ENTER_ID,
    CONFIRM_EMPLOYEE,
    FACE_CAPTURE,
    REGISTERING,
    RESULT,
}
