package unnamed

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment under an invented name, handing on to the real alignment. */
class BoxAlignment(alignment: Alignment) : Alignment by alignment
