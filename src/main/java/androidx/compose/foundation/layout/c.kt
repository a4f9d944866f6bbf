package androidx.compose.foundation.layout

import unnamed.uo

/** BoxWithConstraintsScope under its obfuscated name, handing on to the real scope; a() is maxWidth in dp. */
class c(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope, uo {
    fun a(): Float = maxWidth.value
}
