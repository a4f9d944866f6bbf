package com.brasario.checador

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import unnamed.CompanyDataSource
import unnamed.dataStore
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Kiosk mode from the login of a company that works in kiosk mode: the setup QR (typed in), the
 * admin PIN that activates it, an employee's number on the keypad, the entry chosen, the face photo
 * from the camera stand-in matched against the employee's photo, the punch in the store; then the
 * admin PIN opens the exit options; disarming pauses the kiosk (its account signed out) and returns to the
 * login, which offers the paused kiosk.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KioskJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun kioskSetUpPunchesAndExitsWithAdminPin() {
        val db = FirebaseFirestore.getInstance()
        db.collection("companies").document("demo").update("checkInMode", "kiosko")
        // The camera sees a face; the employee's enrolled photo is the same picture.
        val face = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        Canvas(face).apply {
            drawColor(Color.rgb(70, 90, 120))
            drawOval(RectF(190f, 70f, 450f, 410f), Paint().apply { color = Color.rgb(224, 172, 140) })
            val eye = Paint().apply { color = Color.rgb(30, 30, 30) }
            drawOval(RectF(256f, 190f, 280f, 222f), eye)
            drawOval(RectF(360f, 190f, 384f, 222f), eye)
        }
        val file = File.createTempFile("face", ".png")
        file.outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("checador.camera.front", file.path)
        val photo = ByteArrayOutputStream().also { face.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        db.collection("users").document("u-emp-001").update("facePhotoBase64", Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        runBlocking {
            app.dataStore.edit { it.clear() } // no session left by another test in this JVM
            CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro")
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForText("Entrar en modo kiosko", substring = true)
        compose.onNodeWithText("Entrar en modo kiosko").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(
            """{"type":"kiosk_setup","companyId":"demo","branchId":"demo-centro","deviceId":"demo-kiosk-01",""" +
                """"authEmail":"kiosko.centro@demo.checador.local","bootstrapPassword":"Kiosko-2026"}"""
        )
        compose.onNodeWithText("Aceptar").performClick()
        compose.onNodeWithText("Confirmar y activar kiosko").performClick()
        for (d in "2468") compose.onNodeWithText(d.toString()).performClick()
        compose.onNodeWithText("Aceptar").performClick()

        compose.waitForText("Número de empleado", substring = true)
        for (d in "1001") compose.onNodeWithText(d.toString()).performClick()
        compose.onNodeWithText("Aceptar").performClick()
        compose.waitForText("Ana López", substring = true)
        compose.onNodeWithText("Entrada").performClick()
        compose.waitForText("Foto de: Ana López", substring = true)
        compose.waitForText("Listo", substring = true)
        compose.onNodeWithText("Capturar").performClick()
        // The photo comes back through the main looper.
        repeat(50) { if (compose.onAllNodesWithText("Capturar").fetchSemanticsNodes().isNotEmpty()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        compose.waitForText("Entrada registrada para Ana López", substring = true)
        val punch = db.collection("attendances").whereEqualTo("userId", "u-emp-001").get().result.documents
            .mapNotNull { it.get("entrada") as? Map<*, *> }.single { it["checkInMethod"] == "kiosk" }
        assertEquals("demo-kiosk-01", punch["terminalId"])

        compose.onNodeWithText("Siguiente empleado").performClick()
        compose.onAllNodes(hasClickAction())[0].performClick() // the header's menu icon
        for (d in "2468") compose.onAllNodesWithText(d.toString()).onLast().performClick()
        compose.onAllNodesWithText("Aceptar").onLast().performClick()
        compose.waitForText("Desarmar modo kiosko", substring = true)
        compose.onNodeWithText("Desarmar modo kiosko").performClick()
        compose.waitForText("Volver a modo kiosko", substring = true)
        // The pause: the kiosk account is signed out and the login says why (a toast).
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "Modo kiosko en pausa. Inicie sesión como administrador o RH." }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
