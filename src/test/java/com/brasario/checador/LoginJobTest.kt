package com.brasario.checador

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import unnamed.CompanyDataSource
import java.io.File

/**
 * The login job from the app's start: the gear's company dialog (code `demo`, search, branch,
 * save), then the seed employee's sign-in, to the home screen, whose check-out reminder alarm posts the
 * reminder. The screen is 320dp wide: at wider
 * sizes Robolectric's window measures the dialog at two widths on every pass and its text fields
 * never settle. An unknown company code is reported ("Empresa no disponible"). First-password creation: `luis.perez` with his temporary password, to home. The home screen's screenshot goes
 * to home.png beside the start's (`checador.screenshot`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    /** The gear's company dialog: the code typed and searched. */
    private fun searchCompany(code: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Configurar empresa").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Configurar empresa").performClick()
        compose.onNodeWithText("Código de empresa").performTextInput(code)
        compose.onNodeWithText("Buscar empresa").performClick()
    }

    @Test
    fun companyBranchAndLoginReachHome() {
        // Her check-out reminder is on, at her exit late today (the app sets today's alarm only).
        FirebaseFirestore.getInstance().collection("users").document("u-emp-001").update(mapOf(
            "autoExitEnabled" to true, "autoExitAlarmEnabled" to true, "autoExitAlarmMinutes" to 0, "scheduleExit" to "23:59",
            "restDays" to emptyList<Int>(), "daySchedules" to emptyMap<String, Any>()))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The login is placed once the start destination is read (SessionLoader).
        searchCompany("demo")
        compose.onNodeWithText("Seleccione sucursal").performClick()
        compose.onNodeWithText("Sucursal Centro").performClick()
        compose.onNodeWithText("Aceptar").performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Comercial Demo").fetchSemanticsNodes().isNotEmpty() }
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitUntil(8000) { compose.onAllNodesWithText("Estado del día").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Ana López").assertExists()
        compose.onNodeWithText("Checar QR").assertExists()
        // The login set the reminder's alarm; when it goes off, the reminder is posted.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Salida"), shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        val shot = File(System.getProperty("checador.screenshot") ?: "start.png").absoluteFile.resolveSibling("home.png")
        shot.parentFile?.mkdirs()
        shot.outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun unknownCompanyCodeIsReported() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        searchCompany("nadie")
        compose.waitUntil(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Empresa no disponible", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firstPasswordIsCreatedThenHome() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-norte", "Sucursal Norte") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("luis.perez")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Temporal-2468")
        compose.waitUntil(5000) { compose.onAllNodesWithText("Crear contraseña").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Crear contraseña").performClick()
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Nueva2026a")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Nueva2026a")
        compose.onAllNodesWithText("Crear contraseña").onLast().performClick()
        compose.waitUntil(8000) { compose.onAllNodesWithText("Estado del día").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Luis Pérez").assertExists()
    }
}
