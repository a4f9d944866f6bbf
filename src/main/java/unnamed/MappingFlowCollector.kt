/*
 * Maps each RecordMap emitted upstream to one typed value and passes it to the wrapped collector.
 * The kind byte picks the shape: 0 gives a login flag, 1 gives a NameInfo, and any other value
 * gives a KioskConfig2. Keys come from the SessionStore, so one map type serves all three views.
 * Emission is one-for-one and runs inside the caller's suspend call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(collector: FlowCollector<Any?>, mapping: SessionStore, kind: Byte) : FlowCollector<Any?> {
    val kind: Byte = kind
    val collector: FlowCollector<Any?> = collector
    val mapping: SessionStore = mapping

    override suspend fun emit(value: Any?) {
        val kind = this.kind
        val collector = this.collector
        val mapping = this.mapping
        when (kind.toInt()) {
            0 -> {
                // Only a stored Boolean true counts as logged in. A missing key, a null or any
                // other value gives false.
                val loggedIn = (value as RecordMap).get(mapping.loggedInKey) == true
                collector.emit(loggedIn)
            }
            1 -> {
                val preferences = value as RecordMap
                // Each text field falls back to an empty string when its key is absent. A stored
                // value that is not a String makes the cast throw instead.
                val rawCompany = preferences.get(mapping.companyKey) as String?
                val company = rawCompany ?: ""
                val rawBranch = preferences.get(mapping.branchKey) as String?
                val branch = rawBranch ?: ""
                val rawUser = preferences.get(mapping.userKey) as String?
                val user = rawUser ?: ""
                val rawDisplayName = preferences.get(mapping.displayNameKey) as String?
                val displayName = rawDisplayName ?: ""
                collector.emit(NameInfo(company, branch, user, displayName))
            }
            else -> {
                val preferences = value as RecordMap
                val rawEnabled = preferences.get(mapping.kioskEnabledKey)
                // Like the login flag, enabled and pinHashed are true only for an exact Boolean
                // true.
                val enabled = rawEnabled == true
                val rawCompanyId = preferences.get(mapping.kioskCompanyIdKey) as String?
                val companyId = rawCompanyId ?: ""
                val rawCompanyName = preferences.get(mapping.kioskCompanyNameKey) as String?
                val companyName = rawCompanyName ?: ""
                val rawBranchId = preferences.get(mapping.kioskBranchIdKey) as String?
                val branchId = rawBranchId ?: ""
                val rawBranchName = preferences.get(mapping.kioskBranchNameKey) as String?
                val branchName = rawBranchName ?: ""
                val rawKioskId = preferences.get(mapping.kioskIdKey) as String?
                val kioskId = rawKioskId ?: ""
                val rawKioskName = preferences.get(mapping.kioskNameKey) as String?
                val kioskName = rawKioskName ?: ""
                val rawDeviceName = preferences.get(mapping.deviceNameKey) as String?
                val deviceName = rawDeviceName ?: ""
                val rawPin = preferences.get(mapping.pinKey) as String?
                val pin = rawPin ?: ""
                val pinHashed = preferences.get(mapping.pinHashedKey) == true
                // A missing coordinate is null.
                val latitude = preferences.get(mapping.latitudeKey)
                val longitude = preferences.get(mapping.longitudeKey)
                // The auth uid is passed through with no cast and no default, so whatever is
                // stored under that key, null included, reaches KioskConfig2 unchanged.
                val config = KioskConfig2(enabled, deviceName, companyId, companyName, branchId, branchName, kioskId, kioskName, preferences.get(mapping.kioskAuthUidKey), pin, pinHashed, latitude, longitude)
                collector.emit(config)
            }
        }
    }
}
