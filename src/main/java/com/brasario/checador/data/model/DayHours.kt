/*
 * Holds a day's entry and exit strings, both empty by default.
 */
package com.brasario.checador.data.model

data class DayHours(
    val entry: String = "",
    val exit: String = "",
)
