package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import com.brasario.checador.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// The login screen's fixed button contents and the Compose values it names under invented names.

/** The create-password form's close button label. */
val closeContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }

/** The button that opens the create-password form. */
val createPasswordContent: @Composable RowScope.() -> Unit = { Text("Crear contraseña") }

/** The gear that opens the company and branch setup ("Toque el engrane ..."). */
val settingsContent: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "Configurar empresa") }

/** Arrangement.spacedBy(space.dp) as the login screen names it. */
class BoxDp(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** The text field colours (material3 TextFieldColors) under an invented name. */
class FieldColorSet(@JvmField val colors: TextFieldColors) : ComposeState(colors)

/** A rounded-corner shape as RoundedShape makes it; the files name it by each of its interfaces. */
interface RoundedShapeSpec : Shape
interface CornerShape : Shape
interface CornerRadius : Shape
class RoundedCornerValue(radius: Float) : Shape by RoundedCornerShape(radius.dp), RoundedShapeSpec, CornerShape, CornerRadius

/** The scroll state (ScrollState) under an invented name. */
class IconPadding(@JvmField val state: ScrollState) : ComposeState(state)

/** PaddingValues from four dp values. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The app's logo: a placeholder image. */
@Composable
fun appLogo(modifier: Modifier) {
    Image(painterResource(R.drawable.logo), contentDescription = "Logo", modifier = modifier.size(96.dp))
}

/** The screen's background colour, filling it. */
@Composable
fun screenBackground(modifier: Modifier) {
    Box(modifier.fillMaxSize().background(Color(AppColors.backgroundColor.toULong())))
}

/** Modifier.verticalScroll. */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
