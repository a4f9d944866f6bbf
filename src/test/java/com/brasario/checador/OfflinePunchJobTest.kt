package com.brasario.checador

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import unnamed.AppClock
import unnamed.CompanyDataSource
import unnamed.OfflineSyncManager
import unnamed.PunchRecord
import unnamed.TypedHolder
import java.io.File
import java.time.Instant

/**
 * Punches the phone could not send (kept as the app keeps them, in filesDir/pending_punches) are sent
 * later: the one left from before on reaching the home, the next one when the network comes back; each
 * file goes once its punch is in the day document (audited as an offline sync).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfflinePunchJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun pendingPunchIsSentWhenTheNetworkComesBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The sync manager is process-wide: the app's start sets it up once per process (here, per test).
        OfflineSyncManager.initialized = false
        app.onCreate()
        runBlocking { OfflineSyncManager.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val dayDocId = "demo_u-emp-001_${AppClock.today()}"
        val pending = File(app.filesDir, "pending_punches")
        // The entry could not be sent (kept as the app keeps a punch when the transaction fails).
        queue(app, dayDocId, 0)
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        // The home sends what is pending and says so in its banner.
        compose.waitForText("1 checada(s) pendientes enviadas al servidor.", substring = true, timeout = 15_000)
        assertEquals(0, pending.list()!!.size)

        // The exit could not be sent either; the network comes back.
        queue(app, dayDocId, 1)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        compose.waitUntil(15_000) { pending.list()!!.isEmpty() }

        val db = FirebaseFirestore.getInstance()
        val day = db.collection("attendances").document(dayDocId).get().result!!
        assertEquals("pending_local", (day.get("entrada") as Map<*, *>)["timeSource"])
        assertEquals("pending_local", (day.get("salida") as Map<*, *>)["timeSource"])
        val audit = db.collection("attendanceAuditLogs").whereEqualTo("dayDocId", dayDocId).get().result!!.documents
        assertEquals(listOf("created_offline_sync", "created_offline_sync"), audit.map { it.getString("action") })
    }

    private fun queue(app: Application, dayDocId: String, inOutMode: Int) {
        val now = Instant.now().toString()
        TypedHolder(app).saveRecord(PunchRecord(
            "${dayDocId}_$inOutMode", "demo", "u-emp-001", 1001, 1001, "", "Ana López", "demo-centro", AppClock.today(),
            inOutMode, "demo-centro-entrada", "Entrada principal", "", "ph$inOutMode", "ch$inOutMode", now, 0.99, true,
            19.4327, -99.1331, 8.0, true, true, null, null, null, now, "qr_scan", "QR Movil + Biometria",
        ))
    }
}
