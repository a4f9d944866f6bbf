/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a high-priority notification that
 * opens MainActivity with the push's type, regulationId and requestId as extras. onMessageReceived
 * creates the "geocheck_push" channel if it is missing, takes the title and body from the
 * notification payload or the data map, builds the tap intent and posts the notification unless
 * POST_NOTIFICATIONS is denied on Android 13+. onNewToken passes a refreshed token and the
 * signed-in user's uid to a background task on the service's IO scope.
 */
package com.brasario.checador.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brasario.checador.MainActivity
import com.brasario.checador.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.BigTextStyle
import unnamed.ContextCompatHelper
import unnamed.NotificationBuilder
import unnamed.NotificationSender
import unnamed.SessionHolder
import unnamed.SuspendTask

/**
 * Servicio FCM de GeoCheck: recibe pushes, muestra la notificación y al
 * tocarla abre la app.
 */
class GeoCheckMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failing token task from cancelling the scope for later launches.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only once, so later edits to its name or importance here do not
        // reach devices that already have it.
        if (manager.getNotificationChannel("geocheck_push") == null) {
            manager.createNotificationChannel(
                NotificationChannel("geocheck_push", "Avisos GeoCheck",
                    NotificationManager.IMPORTANCE_HIGH).apply { description = "Solicitudes y avisos de la empresa" }
            )
        }

        // The title falls back from the notification payload to data["title"] and then to
        // "GeoCheck".
        val title = message.notification?.title ?: message.data["title"] ?: "GeoCheck"
        // A push with no body in either the payload or the data map is dropped without showing
        // anything.
        val body = message.notification?.body ?: message.data["body"] ?: return
        val type = message.data["type"].orEmpty()
        val regulationId = message.data["regulationId"]
        val requestId = message.data["requestId"]

        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity on top of the task, so the
            // extras arrive through onNewIntent and no second copy is stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (type.isNotBlank()) putExtra("type", type)
            regulationId?.let { putExtra("regulationId", it) }
            requestId?.let { putExtra("requestId", it) }
        }
        // Each notification gets its own request code, so FLAG_UPDATE_CURRENT leaves the extras
        // of older notifications untouched.
        val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        // FLAG_UPDATE_CURRENT refreshes the extras when a request code repeats, and FLAG_IMMUTABLE
        // stops receivers from altering the wrapped intent.
        val pending = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = NotificationBuilder(this, "geocheck_push")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pending)
            .setPriority(Notification.PRIORITY_HIGH)
            .build()
        // Android 13+: sin POST_NOTIFICATIONS concedido no se muestra la notificación.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompatHelper.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without the permission the push is dropped silently, with no log entry.
            return
        }
        // A failure in notify is logged under "GeoCheckFcm" and does not crash the service.
        runCatching {
            NotificationSender(this).notify(
                notificationId, notification
            )
        }.onFailure { Log.w("GeoCheckFcm", "notify: ${it.message}") }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is forwarded only when the current session has a profile with a uid; otherwise
        // it is not passed on.
        SessionHolder.currentSession?.userProfile?.uid?.let { uid ->
            scope.launch(block = SuspendTask(uid, token, null, 18.toByte()) as suspend CoroutineScope.() -> Unit)
        }
    }
}
