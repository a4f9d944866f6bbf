package com.brasario.checador

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource
import java.io.File

/**
 * Employee requests from the app's start: Ana logs in, opens Solicitudes, asks for a permission for
 * today with a comment and a PDF attached and sees it listed as pending; the back end tells the branch's
 * approver with a notification the app opens as a new request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun employeeSendsAPermissionRequest() {
        // The company chosen earlier (what the gear dialog saves), then the login form.
        runBlocking { CompanyDataSource(RuntimeEnvironment.getApplication()).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("Solicitudes")
        compose.onNodeWithText("Solicitudes").performClick()
        compose.waitForText("No hay solicitudes")
        compose.onNodeWithContentDescription("Nueva solicitud").performClick()
        compose.waitForText("Enviar solicitud")
        compose.onNode(hasSetTextAction()).performTextInput("Cita médica")
        // The attachment: the document picker answers with a PDF.
        compose.onNodeWithText("Adjuntar archivo").performClick()
        val pdf = File.createTempFile("receta", ".pdf").apply { writeBytes("%PDF-1.4 receta".toByteArray()); deleteOnExit() }
        val shadow = shadowOf(activity.get())
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        compose.waitForText("Adjunto: ${pdf.name}")
        compose.onNodeWithText("Enviar solicitud").performClick()
        compose.waitForText("Cita médica")
        compose.onNodeWithText("Estado: Pendiente").assertExists()

        val request = FirebaseFirestore.getInstance().collection("requests").whereEqualTo("userId", "u-emp-001").get().result!!.documents.single()
        assertEquals("permiso", request.getString("type"))
        assertEquals(pdf.name, request.getString("attachmentName"))
        val notice = FirebaseFirestore.getInstance().collection("userNotifications").whereEqualTo("requestId", request.id).get().result!!.documents.single()
        assertEquals("u-admin-001", notice.getString("userId"))
        assertEquals("request_new", notice.getString("type")) // what the notifications open as "Revisar solicitud"
    }
}
