/*
 * Plain branch record whose fields all default, allowing a no-argument constructor.
 */
package com.brasario.checador.data.model

data class Branch(
    val id: String = "",
    val companyId: String = "",
    val name: String = "",
    val active: Boolean = true,
    val address: String = "",
    val checkInMode: String = "",
)
