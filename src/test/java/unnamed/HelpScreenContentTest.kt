/*
 * Compose UI test that hosts a composable in a bare ComponentActivity and checks that the company
 * label follows a state value. The label is obtained from ComposableLambdaCache.rememberLambda
 * with the current composer and cast to a composable function for Surface. CompanyLabelLambda is
 * built from developer.value inside the content, so changing the state recomposes the content with
 * a new label.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Compiled-form screens rendered on the real Compose runtime through the Composer bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w420dp-h1800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpScreenContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        // setup() brings the activity to resumed before setContent, and the empty compose rule
        // then finds the content it hosts.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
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
        // Changed outside composition; the rule waits for idle before the next assertion, so the
        // new text is in place by then.
        developer.value = true
        compose.onNodeWithText("Empresa (desarrollador)").assertExists()
        compose.onNodeWithText("Configurar empresa").assertDoesNotExist()
    }
}
