/*
 * Holds one attendance check-in as a value: who checked in, at which terminal and QR checkpoint,
 * when, how identity was verified (photo, biometric score, liveness) and where (coordinates and
 * geofence result).
 */
package com.brasario.checador.data.model

/**
 * Every property has a default, so the class can be built with no arguments. Location and geofence
 * fields default to null, not zero, so a missing reading stays distinct from a real 0.0
 * coordinate.
 */
data class AttendanceRecord(
    val id: String = "",
    val companyId: String = "",
    val userId: String = "",
    val pin: Int = 0,
    val terminalId: String = "",
    val timestamp: String = "",
    val clientReportedAt: String = "",
    val timeSource: String = "server",
    val verification: String = "QR Movil + Biometria",
    val verifyMode: Int = 1001,
    val inOutMode: Int = 0,
    val checkInMethod: String = "qr_scan",
    val qrCheckpointId: String = "",
    val qrCheckpointName: String = "",
    val photoUrl: String = "",
    val photoBase64: String = "",
    val displayName: String = "",
    val status: String = "valid",
    val biometricVerified: Boolean = false,
    val biometricScore: Double = 0.0,
    val biometricEnrolled: Boolean = false,
    val livenessPassed: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
    val accuracyMeters: Float? = null,
    val withinGeofence: Boolean? = null,
    val geofenceId: String? = null,
    val geofenceName: String? = null,
    val branchId: String? = null,
    val distanceToGeofenceMeters: Double? = null,
    val immutable: Boolean = true,
    val contentHash: String = "",
    val photoHash: String = "",
)
