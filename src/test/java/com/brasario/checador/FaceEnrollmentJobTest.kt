/*
 * Runs the admin face-capture flow end to end under Robolectric. It draws a face into a PNG and
 * points the front camera at it through the checador.camera.front property. It stores the company
 * choice, builds MainActivity, signs in as the admin and drives the capture screen. It then polls
 * the employee's Firestore user document until enrolment is stamped, and checks the stored JPEG,
 * the admin flag and the uploaded file URL.
 */
package com.brasario.checador

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.CompanyDataSource
import java.io.File

/**
 * Face enrolment from the app's start: the admin logs in (company chosen earlier), opens "Capturar foto", picks an
 * employee, the front camera (stand-in, seeing a drawn face) passes the quality gate, and the photo is stored on the
 * user, its copy uploaded to the back end; the list says so above the employees.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceEnrollmentJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun adminTakesAndStoresAnEmployeesFacePhoto() {
        // Camera permission is granted before the activity exists, so the capture screen never has
        // to ask for it.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // deleteOnExit keeps the file for the whole test run; it is removed only when the JVM
        // exits.
        val face = File.createTempFile("face", ".png").apply { deleteOnExit() }
        val picture = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
        // On a 480 by 480 blue ground: a skin-coloured oval from x 120 to 360, centred on 240,
        // with dark eyes at x 195 and 285 on one row.
        Canvas(picture).apply {
            drawColor(Color.rgb(60, 90, 150))
            drawOval(RectF(120f, 84f, 360f, 396f), Paint().apply { color = Color.rgb(224, 172, 140) })
            val eye = Paint().apply { color = Color.rgb(30, 20, 20) }
            drawCircle(195f, 209f, 14f, eye)
            drawCircle(285f, 209f, 14f, eye)
        }
        face.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("checador.camera.front", face.path)

        // runBlocking waits for the selection to be saved before the activity is built.
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("carlos.ruiz@demo.example", "Admin-2026")
        compose.waitForText("Capturar foto")
        // The label can match more than one node, so index 0 taps the first.
        compose.onAllNodesWithText("Capturar foto")[0].performClick()
        compose.waitForText("Ana López")
        compose.onNodeWithText("Ana López").performClick()
        compose.waitForText("Foto de: Ana López")
        compose.waitForText("Listo")
        // Capture is tapped only after Listo has appeared on the screen.
        compose.onNodeWithText("Capturar").performClick()

        val users = FirebaseFirestore.getInstance().collection("users")
        // Each poll first idles the main looper so queued main-thread work runs, then reads the
        // document; faceEnrolledAt being set marks the write as done, with 20 seconds allowed.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            users.document("u-emp-001").get().result.getString("faceEnrolledAt") != null
        }
        val user = users.document("u-emp-001").get().result
        // The photo is kept as Base64 text; decoding it and then decoding the bytes as a bitmap
        // shows it holds a readable image, not just any string.
        val jpeg = Base64.decode(user.getString("facePhotoBase64"), Base64.DEFAULT)
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size))
        assertEquals(true, user.getBoolean("faceEnrolledByAdmin"))
        // The URL must begin with the back end's base URL followed by /files/, which shows the
        // copy went to that server.
        assertTrue(user.getString("facePhotoUrl")!!.startsWith(System.getProperty("checador.backend.url")!! + "/files/"))
        compose.waitForText("Foto registrada para Ana López")
        compose.waitForText("Ana López")
    }
}
