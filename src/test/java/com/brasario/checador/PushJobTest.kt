/*
 * Robolectric job tests for push handling: a data message goes straight into
 * GeoCheckMessagingService.onMessageReceived, and the notifications it posts are read back from
 * the shadow NotificationManager. The first test signs in through the StandIns rule's local back
 * end and the shared signIn and waitForText helpers, checks the channel and the title, fires the
 * notification's PendingIntent and hands the recorded intent to the running MainActivity with
 * newIntent. The second test posts two pushes of one type and fires each notification's intent to
 * read back its requestId extra.
 */
package com.brasario.checador

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.brasario.checador.push.GeoCheckMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CompanyDataSource

/**
 * A push while Ana is on the home: the notification shows on the app's channel, and tapping it
 * brings MainActivity back with the push's type, which opens the notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PushJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun pushShowsAndItsTapOpensTheNotifications() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // runBlocking because saveSelection suspends; it has to finish before MainActivity is
        // built so the first screen can read the saved choice.
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("Inicio", substring = true, timeout = 15_000)

        // setupService creates the service, so onMessageReceived runs on the test thread; the
        // message is built from a Bundle of plain string entries.
        Robolectric.setupService(GeoCheckMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Solicitud revisada")
            putString("body", "Su solicitud de vacaciones fue aprobada.")
            putString("type", "request_review")
            putString("requestId", "req-1")
        }))

        // single() fails both when nothing was posted and when more than one notification exists,
        // so one push must yield exactly one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("geocheck_push", notification.channelId)
        assertEquals("Solicitud revisada", shadowOf(notification).contentTitle)
        // send() fires the PendingIntent; Robolectric records the activity start instead of
        // launching it, so nextStartedActivity reads it back.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("req-1", tap.getStringExtra("requestId"))
        // newIntent delivers the tap to the activity already running rather than building a new
        // one.
        activity.newIntent(tap)
        compose.waitForText("Bienvenida", substring = true, timeout = 15_000)
    }

    /** Two pushes of one type: each notification's tap keeps its own request. */
    @Test
    fun eachNotificationKeepsItsOwnRequest() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(GeoCheckMessagingService::class.java)
        for (id in listOf("req-1", "req-2")) {
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("body", "Solicitud $id revisada.")
                putString("type", "request_review")
                putString("requestId", id)
            }))
            // Advances Robolectric's clock by a millisecond between posts, so the two pushes are
            // not handled at the same instant.
            SystemClock.sleep(1)
        }
        // Each notification still posted is fired in turn; if the second had replaced the first,
        // only one request would come back and the set below would differ.
        val taps = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map {
            it.contentIntent.send()
            shadowOf(app).nextStartedActivity.getStringExtra("requestId")
        }
        // Compared as sets, so the order of allNotifications does not matter.
        assertEquals(setOf("req-1", "req-2"), taps.toSet())
    }
}
