package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope

/** Compose's ProduceStateScope (of a rendered page) under an invented name. */
typealias ProducedState = ProduceStateScope<Bitmap?>
