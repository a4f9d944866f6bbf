/*
 * Carries a scanned QR's checkpoint and company IDs; a selfie is required unless stated otherwise.
 */
package com.brasario.checador.data.model

data class QrScanPayload(
    val checkpointId: String,
    val companyId: String,
    val requireSelfie: Boolean = true
)
