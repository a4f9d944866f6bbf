package unnamed

import java.time.LocalDate
import java.time.ZoneId

/**
 * Work dates follow Mexico City time, not the device zone.
 */
object AppClock {
    val zone: ZoneId = ZoneId.of("America/Mexico_City")

    /** Today's work date as yyyy-MM-dd. */
    fun today(): String = LocalDate.now(zone).toString()
}
