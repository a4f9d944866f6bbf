package com.brasario.checador

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README's start command runs it: ChecadorApp, then MainActivity, with the
 * stand-ins' seed data and the local back end. With no saved session the first screen is the login.
 * The screenshot goes to the path in the system property `checador.screenshot` (app/pom.xml
 * sets it: app/target/start.png unless given).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun appStartsToLoginScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start destination is read from the saved session first (a remembered one is cleared when nobody is signed in).
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Usuario").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Contraseña").assertExists()
        val shot = File(System.getProperty("checador.screenshot") ?: "start.png")
        shot.absoluteFile.parentFile?.mkdirs()
        shot.outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
