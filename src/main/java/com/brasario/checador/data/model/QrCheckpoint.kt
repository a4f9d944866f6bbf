/*
 * Describes a company's QR checkpoint, optionally tied to one branch; by default it is inactive
 * and not homologated.
 */
package com.brasario.checador.data.model

data class QrCheckpoint(
    val id: String = "",
    val companyId: String = "",
    val branchId: String? = null,
    val name: String = "",
    val active: Boolean = false,
    val homologated: Boolean = false,
    val homologatedBranchIds: List<String> = emptyList()
)
