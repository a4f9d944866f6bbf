package com.brasario.checador

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource
import java.io.File

/**
 * The attendance history from the app's start: the employee logs in (company demo saved, as the gear
 * dialog saves it), opens Asistencias, picks 14/12/2026 as both ends of the range and sees that day's
 * two seed punches; a tap on a punch shares its receipt PDF through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowPdfDocument::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    // The date picker in its text input mode (en-US: MMDDYYYY).
    private fun pickDate(button: String, date: String) {
        compose.onNodeWithText(button, substring = true).performClick()
        compose.onNode(hasContentDescription("input mode", substring = true, ignoreCase = true)).performClick()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput(date)
        compose.onNodeWithText("Aceptar").performClick()
    }

    @Test
    fun historyShowsTheRangesPunchesAndSharesAReceipt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitUntil(10000) { compose.onAllNodesWithText("Asistencias").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Asistencias")[0].performClick()

        pickDate("Desde:", "12142026")
        pickDate("Hasta:", "12142026")
        compose.waitUntil(10000) { compose.onAllNodesWithText("/2026 ", substring = true).fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("Hasta: 14/12/2026").assertExists()
        compose.onNodeWithText("14/12/2026 18:04:00").assertExists()
        compose.onAllNodesWithText("15/12/2026", substring = true).assertCountEquals(0)

        compose.onNodeWithText("14/12/2026 09:02:00").performClick()
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.brasario.checador.fileprovider", uri.authority)
        // The provider's "receipts" root is the cache's receipts folder (res/xml/file_paths.xml).
        val pdf = File(app.cacheDir, "receipts/" + uri.lastPathSegment).readBytes()
        assertEquals("%PDF", String(pdf, 0, 4))
    }
}
