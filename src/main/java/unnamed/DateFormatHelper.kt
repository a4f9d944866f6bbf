package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Dates as the request and notification cards show them. */
object DateFormatHelper {
    private val display = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    @JvmField val FORMATTER: DateTimeFormatter = display
    @JvmField val formatter: DateTimeFormatter = display
    @JvmField val a: DateTimeFormatter = display

    // A yyyy-MM-dd work date as dd/MM/yyyy; other text is shown as it is.
    @JvmStatic
    fun format(date: String?): String =
        if (date == null) "" else runCatching { display.format(LocalDate.parse(date)) }.getOrDefault(date)

    // A stored creation time (ISO instant) in Mexico City time.
    @JvmStatic
    fun a(timestamp: String): String = DateFormats.formatOfficial(timestamp)
}
