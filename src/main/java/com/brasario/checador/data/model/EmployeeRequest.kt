/*
 * Holds one employee request; every field has a default, so it can be built with no arguments, and
 * status starts as pending.
 */
package com.brasario.checador.data.model

/**
 * Dates stay plain strings, and attachment content can sit inline as Base64 beside its URL.
 */
data class EmployeeRequest(
    val id: String = "",
    val companyId: String = "",
    val userId: String = "",
    val userName: String = "",
    val branchId: String = "",
    val type: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val comment: String = "",
    val status: String = "pending",
    val lateAllowanceMinutes: Int = 0,
    val createdAtLabel: String = "",
    val reviewedAt: String = "",
    val attachmentUrl: String = "",
    val attachmentName: String = "",
    val attachmentContentType: String = "",
    val attachmentBase64: String = "",
)
