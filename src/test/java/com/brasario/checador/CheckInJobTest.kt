package com.brasario.checador

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.Base64
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import unnamed.AppClock
import unnamed.CompanyDataSource
import unnamed.OfflineSyncManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.format.DateTimeFormatter

/**
 * The employee's mobile check-in from the app's start: Ana logs in (company demo chosen earlier), scans
 * the branch checkpoint's QR with the back camera, takes a selfie with the front one (the camera
 * stand-in reads both from image files) and stands inside the branch's geofence; the entry punch
 * is written to the day's attendance document. Back home, the day card shows it at its local time and
 * the check-in offers the next punch (out to lunch), which, made with the network off, is queued and
 * sent when the network returns; the exit is picked among the punch kinds offered. Without the
 * regulations accepted, the punch is refused. A company without lunch is offered no lunch punches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckInJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    /** A plain face: a skin-coloured oval with two open eyes, on a blue-grey ground. */
    private fun face(): Bitmap {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(70, 90, 120))
        val paint = Paint()
        paint.color = Color.rgb(224, 172, 140)
        canvas.drawOval(RectF(190f, 70f, 450f, 410f), paint)
        paint.color = Color.rgb(30, 30, 30)
        for (x in listOf(268f, 372f)) canvas.drawOval(RectF(x - 12f, 190f, x + 12f, 222f), paint)
        return bitmap
    }

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (y in 0 until 400) for (x in 0 until 400) {
            if (matrix.get(x, y)) bitmap.setPixel(120 + x, 40 + y, Color.BLACK)
        }
        return bitmap
    }

    private fun file(bitmap: Bitmap, name: String): String {
        val file = File.createTempFile(name, ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun jpeg(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()

    /** Ana has signed and accepted the company's regulations before (past its grace days, a pending one blocks check-in). */
    private fun acceptRegulations(token: String) {
        val signature = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        for (body in listOf(
            JSONObject().put("regulationId", "reglamento-interior").put("version", 2)
                .put("signaturePng", Base64.encodeToString(signature, Base64.NO_WRAP)),
            JSONObject().put("regulationId", "politica-celulares").put("version", 1),
        )) {
            val connection = URL(standIns.backend.baseUrl() + "/v1/regulations/accept").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            assertEquals(200, connection.responseCode)
        }
    }

    /** Ana, with the cameras, GPS and (if [accepted]) the regulations set, logs in from the app's start. */
    private fun logIn(accepted: Boolean): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Ana's reference photo (as an admin enrolled it) is the face the front camera sees.
        FirebaseFirestore.getInstance().collection("users").document("u-emp-001")
            .update("facePhotoBase64", Base64.encodeToString(jpeg(face()), Base64.NO_WRAP))
        System.setProperty("checador.camera.front", file(face(), "selfie"))
        System.setProperty("checador.camera.back", file(qr("""{"checkpointId":"demo-centro-entrada","companyId":"demo"}"""), "checkpoint"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 19.4327; longitude = -99.1331; accuracy = 8f; time = System.currentTimeMillis()
        })
        val auth = FirebaseAuth.getInstance()
        auth.signInWithEmailAndPassword("analopez@demo.checador.local", "Checador-2026")
        if (accepted) acceptRegulations(auth.currentUser!!.getIdToken(false).result!!.token!!)
        auth.signOut()
        // The offline queue is sent by the sync the app's start sets up once per process (here, per test).
        OfflineSyncManager.initialized = false
        app.onCreate()
        // The app's start with the company chosen earlier (what the gear dialog saves), then the login form.
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("Checar QR", substring = true, timeout = 15_000)
        return app
    }

    @Test
    fun employeeChecksInWithQrSelfieAndGps() {
        val app = logIn(accepted = true)
        compose.onNodeWithText("Checar QR").performClick()
        compose.waitForText("Escanear QR", substring = true, timeout = 10_000)
        compose.onNodeWithText("Escanear QR", substring = true).performClick()
        // The QR is read; the selfie step waits for the face check ("Listo") before it captures.
        compose.waitForText("Listo", substring = true, timeout = 15_000)
        compose.onNodeWithText("Capturar").performClick()
        compose.waitForText("Entrada registrada", substring = true, timeout = 20_000)

        val days = FirebaseFirestore.getInstance().collection("attendances")
            .whereEqualTo("userId", "u-emp-001").whereEqualTo("workDate", unnamed.AppClock.today()).get().result!!.documents
        assertEquals(1, days.size)
        val entry = days[0].get("entrada") as Map<*, *>
        assertEquals("demo-centro-entrada", entry["checkpointId"])
        assertEquals(true, entry["withinGeofence"])
        assertEquals(true, entry["livenessPassed"])

        // Back home, the day card shows the entry at its local time and names the next punch, which the check-in offers.
        val entryTime = (entry["createdAt"] as Timestamp).toDate().toInstant().atZone(AppClock.zone).toLocalTime()
        compose.waitForText("Entrada " + entryTime.format(DateTimeFormatter.ofPattern("HH:mm")), substring = true, timeout = 15_000)
        compose.waitForText("Siguiente: Salida a comida", substring = true, timeout = 15_000)
        // Out to lunch with the network off: the punch is kept on the phone, then sent when the network returns.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        compose.onNodeWithText("Checar QR").performClick()
        compose.waitForText("Escanear QR · Salida a comida", substring = true, timeout = 10_000)
        compose.onNodeWithText("Escanear QR", substring = true).performClick()
        compose.waitForText("Listo", substring = true, timeout = 15_000)
        compose.onNodeWithText("Capturar").performClick()
        compose.waitForText("Salida a comida registrada", substring = true, timeout = 20_000)
        val pending = File(app.filesDir, "pending_punches")
        assertEquals(1, pending.list()!!.size)
        shadowOf(cm).setActiveNetworkInfo(network)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        compose.waitUntil(15_000) { pending.list()!!.isEmpty() }
        val day = FirebaseFirestore.getInstance().collection("attendances").document(days[0].id).get().result!!
        assertEquals("pending_local", (day.get("salidaComida") as Map<*, *>)["timeSource"])
        val audit = FirebaseFirestore.getInstance().collection("attendanceAuditLogs").whereEqualTo("dayDocId", days[0].id).get().result!!.documents
        assertEquals(listOf("created", "created_offline_sync"), audit.map { it.getString("action") }.sorted())

        // The exit, picked among the punch kinds the check-in offers.
        compose.waitForText("Checar QR", substring = true, timeout = 15_000)
        compose.onNodeWithText("Checar QR").performClick()
        compose.waitForText("Escanear QR", substring = true, timeout = 10_000)
        compose.onNodeWithText("Salida").performScrollTo().performClick()
        compose.onNodeWithText("Escanear QR · Salida").performClick()
        compose.waitForText("Listo", substring = true, timeout = 15_000)
        compose.onNodeWithText("Capturar").performClick()
        compose.waitForText("Salida registrada", substring = true, timeout = 20_000)
        assertEquals("server", (FirebaseFirestore.getInstance().collection("attendances").document(days[0].id).get().result!!.get("salida") as Map<*, *>)["timeSource"])
    }

    /** A blocking regulation not accepted (company-wide, past its grace days) refuses the punch with its message; its button opens it. */
    @Test
    fun pendingRegulationRefusesThePunch() {
        logIn(accepted = false)
        compose.onNodeWithText("Checar QR").performClick()
        val block = "No has aceptado el «Reglamento interior de trabajo»"
        compose.waitForText(block, substring = true, timeout = 10_000)
        compose.onNodeWithText("Cerrar").performClick()
        compose.onNodeWithText("Escanear QR", substring = true).performClick()
        compose.waitForText("Listo", substring = true, timeout = 15_000)
        compose.onNodeWithText("Capturar").performClick()
        compose.waitForText(block, substring = true, timeout = 20_000)
        assertEquals(0, FirebaseFirestore.getInstance().collection("attendances").whereEqualTo("userId", "u-emp-001").whereEqualTo("workDate", AppClock.today()).get().result!!.size())
        compose.onNodeWithText("Ver reglamento").performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Reglamento interior de trabajo")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A company without lunch: the check-in offers no lunch punches. */
    @Test
    fun companyWithoutLunchOffersNoLunchPunch() {
        FirebaseFirestore.getInstance().collection("companies").document("demo").update("attendancePolicy.lunchEnabled", false)
        logIn(accepted = true)
        compose.onNodeWithText("Checar QR").performClick()
        compose.waitForText("Escanear QR", substring = true, timeout = 10_000)
        compose.onNodeWithText("Salida").assertExists()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Salida a comida")).fetchSemanticsNodes().isEmpty() }
    }
}
