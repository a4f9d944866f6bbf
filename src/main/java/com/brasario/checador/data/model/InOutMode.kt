package com.brasario.checador.data.model

/**
 * Punch kinds as stored in `inOutMode`: 0 entry, 1 exit, 2 out to lunch, 3 back from lunch.
 */
object InOutMode {
    fun label(mode: Int): String = when (mode) {
        0 -> "Entrada"
        1 -> "Salida"
        2 -> "Salida a comida"
        3 -> "Regreso de comida"
        else -> "Checada"
    }
}
