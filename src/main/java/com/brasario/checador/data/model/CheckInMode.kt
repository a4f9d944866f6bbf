package com.brasario.checador.data.model

/** A company's or branch's check-in mode ("movil" or "kiosko"). */
object CheckInMode {
    /** Whether the mode lets the device enter kiosk mode. */
    fun offersKiosk(mode: String?): Boolean = mode?.trim().equals("kiosko", ignoreCase = true)
}
