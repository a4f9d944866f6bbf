package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** androidx.core.app.NotificationCompat.Builder under an invented name. */
typealias NotificationBuilder = NotificationCompat.Builder

/** androidx.core.app.NotificationCompat.BigTextStyle under an invented name. */
typealias BigTextStyle = NotificationCompat.BigTextStyle

/** androidx.core.app.NotificationManagerCompat under an invented name, made from a context. */
class NotificationSender(context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun notify(id: Int, notification: Notification) = manager.notify(id, notification)
}
