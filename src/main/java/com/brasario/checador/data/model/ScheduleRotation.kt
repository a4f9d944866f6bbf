package com.brasario.checador.data.model

/**
 * Rotación del día de descanso dentro de un horario.
 */
data class ScheduleRotation(
    val startRestDay: Int = 0,
    val shiftPerWeek: Int = 1,
    val anchorDate: String = "",
    val kind: String = "weekly",
    val periodUnit: String = "fortnight",
    val periods: List<SchedulePeriodBlock> = emptyList(),
    val renewNotifyDaysBefore: Int = 2,
)
