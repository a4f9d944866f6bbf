/*
 * Bundles an ID token, a user profile and geofences, each with a default.
 */
package com.brasario.checador.data.model

data class UserSession(
    val idToken: String = "",
    val userProfile: UserProfile = UserProfile(),
    val geofences: List<Geofence> = emptyList(),
)
