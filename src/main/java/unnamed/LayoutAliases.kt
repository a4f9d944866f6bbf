package unnamed

import androidx.compose.ui.Alignment

/** compose's two-axis Alignment under an invented name. */
class BoxAlign(alignment: Alignment) : Alignment by alignment

/** compose's Alignment.Horizontal under an invented name. */
class HorizontalAlign(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/** compose's Alignment.Vertical under an invented name. */
class VerticalAlign(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
