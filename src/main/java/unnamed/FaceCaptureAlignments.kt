package unnamed

/** compose's Alignment under the name the face-capture screen declares it with. */
class Alignment(alignment: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by alignment

/** compose's Alignment.Horizontal under the name the face-capture screen declares it with. */
class HorizontalAlignment(alignment: androidx.compose.ui.Alignment.Horizontal) : androidx.compose.ui.Alignment.Horizontal by alignment
