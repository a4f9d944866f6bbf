package unnamed

import androidx.compose.ui.graphics.Shape

/** A shape (androidx.compose.ui.graphics.Shape) under an invented name, handing on to the real shape. */
class ViewModelScopeProvider(shape: Shape) : Shape by shape
