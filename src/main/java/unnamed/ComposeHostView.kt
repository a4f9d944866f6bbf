package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

/** The view that hosts a composition, as the focus and callback code sees it. */
abstract class ComposeHostView(context: Context) : ViewGroup(context) {
    // Callbacks to run once the view is attached.
    @JvmField
    val pendingCallbacks: MutableList<ZeroArgFunction> = ArrayList()

    // The bounds of the focused composable, or null when nothing inside has focus.
    abstract fun focusedBounds(): Rect?

    fun fetchFocusRect(): Rect? = focusedBounds()
}

typealias ComposeView = ComposeHostView
