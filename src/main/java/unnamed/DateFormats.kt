package unnamed

import java.time.Instant
import java.time.format.DateTimeFormatter

object DateFormats {
    private val official = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").withZone(AppClock.zone)

    /** The server time of a punch (ISO instant) in Mexico City time; other text is shown as it is. */
    fun formatOfficial(timestamp: String): String =
        runCatching { official.format(Instant.parse(timestamp)) }.getOrDefault(timestamp)
}
