package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.brasario.checador.data.model.Geofence
import com.brasario.checador.data.model.UserProfile
import java.util.Locale

/** The check-in's location helpers: permission, current position, geofence check, branch assignment. */
object GeoUtils {
    // The Compose alignments the compiled kiosk screen reads under this name.
    @JvmField val topStart = BoxAlign(Alignment.TopStart)
    @JvmField val center = BoxAlign(Alignment.Center)
    @JvmField val defaultAlignment = topStart
    @JvmField val boxAlignment = topStart
    @JvmField val start = HorizontalAlign(Alignment.Start)
    @JvmField val centerHorizontally = HorizontalAlign(Alignment.CenterHorizontally)
    @JvmField val columnAlignment = start
    @JvmField val KEY = start

    /** Whether the user may switch branch (the profile's branch rows). */
    @JvmStatic fun isEnabled(): Boolean = canSwitchBranch()
    @JvmField val centerAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    // The face-capture screen's camera switch sits in the preview's bottom-end corner.
    @JvmField val cornerAlignment = unnamed.Alignment(Alignment.BottomEnd)
    // The face-capture status label sits at the bottom of the preview, under the oval.
    @JvmField val labelAlignment = BoxAlign(Alignment.BottomCenter)
    @JvmField val top = VerticalAlign(Alignment.Top)
    @JvmField val centerVertically = VerticalAlign(Alignment.CenterVertically)
    // The alignments ComposeSlotLambda, ComposeScreenLambda and RequestItemContent read under this name.
    @JvmField val startAlignment = start
    @JvmField val V = start
    @JvmField val rowAlignment = top
    /** ExposedDropdownMenuDefaults, as ComposeScreenLambda reads it (its n is TrailingIcon). */
    @JvmField val l0 = DropdownIconDefaults
    // The alignments UiUtils' lists, rows and columns read under this name.
    @JvmField val alignStart = SurfaceAlignment(Alignment.Start)
    @JvmField val alignEnd = HorizontalAlign(Alignment.End)
    @JvmField val alignCenter = BoxAlign(Alignment.Center)
    @JvmField val alignTop = SurfaceBorder(Alignment.Top)
    @JvmField val alignCenterVertically = SurfaceBorder(Alignment.CenterVertically)

    /** The text field colours from sixteen packed colours (GeoCheckTypes' textFieldColorsOf, in its order). */
    @JvmStatic
    @Composable
    fun textFieldColors(
        c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long,
        c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long,
    ): FieldColorSet = FieldColorSet(textFieldColorsOf(c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16))

    /** Outcome of a geofence check; checked is false when the branch has no active geofence. */
    data class GeofenceResult(
        val checked: Boolean,
        val inside: Boolean?,
        val distanceMeters: Double?,
        val geofenceId: String?,
        val geofenceName: String?,
        val branchId: String?,
    )

    /** Whether the session holds the value (the team row shows only with a profile). */
    @JvmStatic
    fun isPresent(value: Any?): Boolean = value != null

    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** The newest last-known fix of the enabled providers, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(context: Context): Location? {
        if (!hasLocationPermission(context)) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    /** The kiosk setup's name for the same fetch. */
    suspend fun fetchLocation(context: Context): Location? = getCurrentLocation(context)

    /**
     * Checks the position against the active geofences of the branch (all active ones of the
     * company when the branch is blank); the nearest one decides.
     */
    fun evaluateGeofence(location: Location, branchId: String?, geofences: List<Geofence>): GeofenceResult {
        val candidates = geofences.filter {
            it.active && it.radius > 0 && (branchId.isNullOrBlank() || it.branchId == branchId)
        }
        if (candidates.isEmpty()) return GeofenceResult(false, null, null, null, null, branchId)
        val distances = FloatArray(1)
        val nearest = candidates.map { fence ->
            Location.distanceBetween(location.latitude, location.longitude, fence.lat, fence.lng, distances)
            fence to distances[0].toDouble()
        }.minBy { it.second }
        val (fence, distance) = nearest
        return GeofenceResult(true, distance <= fence.radius, distance, fence.id, fence.name, fence.branchId ?: branchId)
    }

    fun formatDistance(meters: Double): String =
        if (meters >= 1000.0) String.format(Locale.US, "%.1f km", meters / 1000.0) else "${meters.toInt()} m"

    /** The main branch, the allowed branches and the multi-branch list all count as assigned. */
    fun isBranchAssigned(profile: UserProfile, branchId: String): Boolean {
        val id = branchId.trim()
        return profile.branchId?.trim() == id || profile.allowedBranchIds.contains(id) ||
            (profile.multiBranch && profile.multiBranchIds.contains(id))
    }

    fun isAnyBranchAssigned(profile: UserProfile, branchIds: List<String>): Boolean =
        branchIds.any { isBranchAssigned(profile, it) }
}

/** ExposedDropdownMenuDefaults under an invented name: n is its TrailingIcon. */
object DropdownIconDefaults {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun n(expanded: Boolean, modifier: androidx.compose.ui.Modifier?) {
        androidx.compose.material3.ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier ?: androidx.compose.ui.Modifier)
    }
}
