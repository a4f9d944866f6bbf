package unnamed

/** Compose's text selection handle state under an invented name. */
enum class HandleState {
    None,
    Selection,
    Cursor,
}
