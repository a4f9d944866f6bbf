package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

/** Compose foundation's animated pan of a TransformableState, under its obfuscated name. */
object a {
    suspend fun b(state: TransformableState, offset: Long) = state.animatePanBy(Offset(offset))
}
