package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Compiled-form screens rendered on the real Compose runtime through the Composer bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w420dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpScreenContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test
    fun helpScreenShowsBothCategories() {
        val steps = listOf(ValuePair("1", "Activa el GPS"), ValuePair("2", "Acércate a tu sucursal"))
        val category = mutableStateOf<Byte>(0)
        show {
            // Each category is its own screen (the compiled form marks its literals static).
            key(category.value) {
                Column(Modifier.padding(16.dp)) {
                    ComposableLambdaCache.rememberLambda(1, HelpScreenContent(steps, category.value), currentComposer)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        compose.onNodeWithText("¿Para qué sirve la ubicación?").assertExists()
        compose.onNodeWithText("Acércate a tu sucursal").assertExists()
        compose.onNodeWithText("Pasos para checar con ubicación correcta").assertExists()
        assertEquals(2, compose.onAllNodesWithContentDescription("Así SÍ").fetchSemanticsNodes().size +
            compose.onAllNodesWithContentDescription("Así NO").fetchSemanticsNodes().size)
        save("help-location")

        category.value = 1
        compose.onNodeWithText("¿Para qué sirve la fotografía?").assertExists()
        compose.onNodeWithText("¿Para qué sirve la ubicación?").assertDoesNotExist()
        compose.onNodeWithText("Pasos para tomarte la foto correctamente").assertExists()
        compose.onNodeWithText("Rostro grande y centrado. Óvalo verde.").assertExists()
        save("help-selfie")
    }

    @Test
    fun companyLabelFollowsItsState() {
        val developer = mutableStateOf(false)
        show {
            val label = ComposableLambdaCache.rememberLambda(2, CompanyLabelLambda(developer.value), currentComposer)
            @Suppress("UNCHECKED_CAST")
            Surface(content = label as @Composable () -> Unit)
        }
        compose.onNodeWithText("Configurar empresa").assertExists()
        developer.value = true
        compose.onNodeWithText("Empresa (desarrollador)").assertExists()
        compose.onNodeWithText("Configurar empresa").assertDoesNotExist()
    }

    private fun save(name: String) {
        val bitmap = compose.onRoot().captureToImage().asAndroidBitmap()
        File("/tmp/ui").mkdirs()
        File("/tmp/ui/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
