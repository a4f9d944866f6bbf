/*
 * Arms a one-shot wakeup alarm a set number of minutes before today's scheduled exit, and
 * AutoExitReceiver turns its broadcast into a check-out reminder notification. Cancel and set use
 * the same PendingIntent, so each call replaces the earlier alarm.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.brasario.checador.R
import com.brasario.checador.data.model.UserProfile
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

// Sets (or clears) today's reminder to check out: autoExitAlarmMinutes before the scheduled exit.
fun scheduleAutoExit(context: Context, profile: UserProfile?) {
    val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
    val intent = PendingIntent.getBroadcast(
        context, 0, Intent(context, AutoExitReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // Cancelling first means that a null profile, disabled settings, a rest day or an unreadable
    // end time all leave no alarm.
    alarmManager.cancel(intent)
    if (profile == null || !profile.autoExitEnabled || !profile.autoExitAlarmEnabled) return
    val zone = ZoneId.of("America/Mexico_City")
    val today = LocalDate.now(zone)
    val schedule = ScheduleResolver.resolve(profile, today)
    if (schedule.isRest) return
    val exit = runCatching { LocalTime.parse(schedule.end) }.getOrNull() ?: return
    // An end of 18:00 with autoExitAlarmMinutes 15 gives 17:45 today, Mexico City time.
    val at = today.atTime(exit).minusMinutes(profile.autoExitAlarmMinutes.toLong()).atZone(zone)
        .toInstant().toEpochMilli()
    // If that time has already passed, nothing is set; only today is ever scheduled.
    if (at > System.currentTimeMillis()) {
        alarmManager.set(AlarmManager.RTC_WAKEUP, at, intent)
    }
}

/** Posts the check-out reminder when the auto-exit alarm goes off. */
class AutoExitReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notification = NotificationCompat.Builder(context, "geocheck_push")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle("Salida")
            .setContentText("Tu jornada está por terminar. Recuerda checar tu salida.")
            .setAutoCancel(true)
            .build()
        // The fixed id 2001 makes a repeated reminder replace the earlier one.
        context.getSystemService(NotificationManager::class.java)?.notify(2001, notification)
    }
}
