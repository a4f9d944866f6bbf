package unnamed

import kotlinx.serialization.Serializable

/** The kiosk destination a configured device starts at: its device id and branch name. */
@Serializable
data class DeviceModeState(
    val deviceId: String = "",
    val deviceName: String = "",
)
