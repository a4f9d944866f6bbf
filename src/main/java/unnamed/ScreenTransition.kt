package unnamed

/** The home screen's sections: the selected one fills the scaffold and names the top bar. */
enum class ScreenTransition(val title: String) {
    INICIO("Inicio"),
    ASISTENCIAS("Asistencias"),
    HORARIO("Mi horario"),
    SOLICITUDES("Solicitudes"),
    EQUIPO("Equipo"),
    ENROLL_FACE("Capturar foto"),
    PERFIL("Perfil"),
    AJUSTES("Ajustes"),
    NOTIFICACIONES("Notificaciones"),
    REGLAMENTO("Reglamento interno"),
}
