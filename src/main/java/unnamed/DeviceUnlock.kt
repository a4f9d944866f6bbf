package unnamed

/**
 * The PIN that lets an admin leave kiosk mode: the device's hash when it has one (isHash), else the
 * company's plain PIN.
 */
data class DeviceUnlock(val pin: String, val isHash: Boolean)
