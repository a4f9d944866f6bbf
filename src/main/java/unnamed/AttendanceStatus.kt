package unnamed

/**
 * An employee's attendance today in the team view, with the label its filter chip shows. UiUtils.statusColor picks
 * colours by ordinal.
 */
enum class AttendanceStatus(@JvmField val label: String) {
    WORKING("Trabajando"),
    LATE("Retardo"),
    LUNCH("En comida"),
    LEFT("Salió"),
    NOT_CHECKED("Sin registro"),
    REST("Descanso"),
}
