/*
 * Holds mobile check-in rules: off by default, an optional validity window, and photo, GPS, QR and
 * field-day requirements.
 */
package com.brasario.checador.data.model

data class MobileAccess(
    val enabled: Boolean = false,
    val validFrom: String? = null,
    val validTo: String? = null,
    val requirePhoto: Boolean = true,
    val requireGps: Boolean = false,
    val requireQrScan: Boolean = true,
    val fieldCheckInDays: List<Int> = emptyList()
)
