package unnamed

/** A check-in blocked by a pending regulation: payload is the regulation id, message the text shown. */
data class ErrorAction(val payload: String, val message: String)
