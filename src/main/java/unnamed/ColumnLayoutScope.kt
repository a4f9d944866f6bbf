package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** androidx.compose.foundation.layout.ColumnScope under an invented name, handing on to the real scope. */
class ColumnLayoutScope(scope: ColumnScope) : LayoutModifiers(), ColumnScope by scope, h30
