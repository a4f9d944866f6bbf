/*
 * Gathers a device-status snapshot: the camera and location permissions, whether location services
 * are on, whether the active network offers internet and, if asked, the current location fix. The
 * checker is one shared instance. The suspend check does the work. The three-argument check lets a
 * caller holding a raw continuation start it, getting back either the result or the suspension
 * marker.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What the device-status screen shows: the permissions check-in needs, location services, network, the last fix. */
data class DeviceStatus(
    val cameraGranted: Boolean,
    val locationGranted: Boolean,
    val locationEnabled: Boolean,
    val online: Boolean,
    val location: Location?,
)

/** Reads the device's status for the status screen (SuspendTask 7). */
class DeviceStatusChecker private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DeviceStatusChecker()
    }

    /** [withLocation] also reads the current fix. */
    suspend fun check(context: Context, withLocation: Boolean): DeviceStatus {
        val locationGranted = GeoUtils.hasLocationPermission(context)
        // With as? casts, a missing service gives null, and the null-aware comparisons below turn
        // that into false.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // With no connectivity service, capabilities is null and online comes out false.
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        // A fix is requested only when withLocation is set and location permission is held;
        // otherwise location is null.
        return DeviceStatus(
            cameraGranted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED,
            locationGranted = locationGranted,
            locationEnabled = locationManager?.isLocationEnabled == true,
            online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
            location = if (withLocation && locationGranted) GeoUtils.getCurrentLocation(context) else null,
        )
    }

    /** The form SuspendTask 7 calls, with its own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun check(context: Context?, withLocation: Boolean, continuation: Any?): Any? =
        (suspend { check(context!!, withLocation) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
