package unnamed

import java.time.Instant
import java.time.format.DateTimeFormatter

object DateFormats {
    private val official = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(AppClock.zone)

    /** A work date as stored (yyyy-MM-dd). */
    val dayFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    /** The server time of a punch (ISO instant) in Mexico City time; other text is shown as it is. */
    fun formatOfficial(timestamp: String): String =
        runCatching { official.format(Instant.parse(timestamp)) }.getOrDefault(timestamp)
}

/** A server time (ISO instant) as the regulations screen shows it: [DateFormats.formatOfficial]. */
fun formatServerInstant(timestamp: String): String = DateFormats.formatOfficial(timestamp)
