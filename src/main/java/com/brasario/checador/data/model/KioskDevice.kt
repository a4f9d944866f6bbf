/*
 * Describes one kiosk device bound to a company, branch and checkpoint, with its auth UID and
 * unlock PIN hash.
 */
package com.brasario.checador.data.model

data class KioskDevice(
    val id: String = "",
    val companyId: String = "",
    val branchId: String = "",
    val branchName: String = "",
    val checkpointId: String = "",
    val checkpointName: String = "",
    val authUid: String = "",
    val active: Boolean = true,
    /** Hash del PIN para desbloquear el kiosco. */
    val unlockPinHash: String = ""
)
