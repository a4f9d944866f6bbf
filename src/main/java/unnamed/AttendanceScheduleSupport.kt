package unnamed

import com.brasario.checador.data.model.DayHours
import com.brasario.checador.data.model.SchedulePeriodBlock
import com.brasario.checador.data.model.ScheduleRotation

/**
 * Reads a user's schedule fields as Firestore returns them (lists and maps of plain values).
 */
object AttendanceScheduleSupport {

    /** Rest days as week days 0 (Sunday) to 6; a missing field keeps Sunday. */
    fun restExceptionDays(value: Any?): List<Int> {
        val list = value as? List<*> ?: return listOf(0)
        return list.mapNotNull { (it as? Number)?.toInt() }.filter { it in 0..6 }.distinct()
    }

    /** Per-day hours keyed by day, each a map with entry and exit. */
    fun readDaySchedules(value: Any?): Map<String, DayHours> {
        val map = value as? Map<*, *> ?: return emptyMap()
        return map.entries.mapNotNull { (key, day) ->
            val hours = day as? Map<*, *> ?: return@mapNotNull null
            key.toString() to DayHours(
                entry = hours["entry"] as? String ?: "",
                exit = hours["exit"] as? String ?: "",
            )
        }.toMap()
    }

    /** The rest-day rotation, or null when the user has none. */
    fun readScheduleRotation(value: Any?): ScheduleRotation? {
        val map = value as? Map<*, *> ?: return null
        val periods = (map["periods"] as? List<*>)?.mapNotNull { item ->
            val p = item as? Map<*, *> ?: return@mapNotNull null
            SchedulePeriodBlock(
                startDate = p["startDate"] as? String ?: "",
                endDate = p["endDate"] as? String ?: "",
                restDay = (p["restDay"] as? Number)?.toInt() ?: 0,
                entry = p["entry"] as? String ?: "",
                exit = p["exit"] as? String ?: "",
            )
        } ?: emptyList()
        return ScheduleRotation(
            startRestDay = (map["startRestDay"] as? Number)?.toInt() ?: 0,
            shiftPerWeek = (map["shiftPerWeek"] as? Number)?.toInt() ?: 1,
            anchorDate = map["anchorDate"] as? String ?: "",
            kind = map["kind"] as? String ?: "weekly",
            periodUnit = map["periodUnit"] as? String ?: "fortnight",
            periods = periods,
            renewNotifyDaysBefore = (map["renewNotifyDaysBefore"] as? Number)?.toInt() ?: 2,
        )
    }
}
