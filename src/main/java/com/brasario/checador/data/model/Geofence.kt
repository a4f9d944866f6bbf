/*
 * Describes a circular zone by center lat/lng and radius; inactive by default, branchId may be
 * null.
 */
package com.brasario.checador.data.model

data class Geofence(
    val id: String = "",
    val companyId: String = "",
    val branchId: String? = null,
    val name: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val radius: Double = 0.0,
    val active: Boolean = false,
)
