/*
 * Holds one notification for a user within a company, including whether it has been read.
 */
package com.brasario.checador.data.model

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class UserNotification(
    val id: String = "",
    val companyId: String = "",
    val userId: String = "",
    val title: String = "",
    val body: String = "",
    val type: String = "",
    val read: Boolean = false,
    val createdAt: String = "",
    val createdByName: String? = null,
    val regulationId: String? = null,
    val requestId: String? = null,
)
