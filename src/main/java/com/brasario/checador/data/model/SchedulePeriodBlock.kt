/*
 * One schedule block: a start and end date, a numeric rest day, and entry and exit strings.
 */
package com.brasario.checador.data.model

data class SchedulePeriodBlock(
    val startDate: String = "",
    val endDate: String = "",
    val restDay: Int = 0,
    val entry: String = "",
    val exit: String = ""
)
