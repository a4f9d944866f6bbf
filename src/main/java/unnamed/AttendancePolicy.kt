package unnamed

import android.location.Location
import com.brasario.checador.data.model.Geofence
import com.brasario.checador.data.model.UserProfile

/** A position as the kiosk's configured point gives it: latitude, longitude and accuracy in metres. */
fun GpsPoint(latitude: Double, longitude: Double, accuracy: Float): Location =
    Location("kiosk").apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
    }

/** The punch rules on position and branch under the names AttendanceCheckInCoroutine calls; GeoUtils does the work. */
object AttendancePolicy {
    fun evaluateLocation(point: Location, branchId: String?, geofences: List<Geofence>) =
        GeoUtils.evaluateGeofence(point, branchId, geofences)

    fun isBranchAllowed(profile: UserProfile, branchId: String) = GeoUtils.isBranchAssigned(profile, branchId)
}

// The geofence check's result under the names the kiosk punch reads: whether a geofence was
// checked, and the one matched (each belongs to a branch).
val GeoUtils.GeofenceResult.locationVerified get() = checked
val GeoUtils.GeofenceResult.matchedBranchId get() = geofenceId
val GeoUtils.GeofenceResult.matchedBranchName get() = geofenceName
