/*
 * Sets up app-wide services once each time the process starts. Firebase is initialized and the
 * application context is stored in UiUtils. The push notification channel is then created if it
 * does not exist. Offline punch sync is wired up only while OfflineSyncManager.initialized is
 * false: one TypedHolder is shared by the manager and its AttendanceService worker, a callback is
 * registered for internet-capable networks, and a flush and a sync are started.
 */
package com.brasario.checador

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.launch
import unnamed.AttendanceService
import unnamed.NetworkStateCallback
import unnamed.OfflineSyncManager
import unnamed.TypedHolder
import unnamed.UiUtils

class ChecadorApp : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        UiUtils.appContext = applicationContext

        // Canal de notificaciones push
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationManager.getNotificationChannel("geocheck_push") == null) {
            val channel = NotificationChannel(
                "geocheck_push",
                "Avisos GeoCheck",
                NotificationManager.IMPORTANCE_HIGH
            ).apply { description = "Solicitudes y avisos de la empresa" }
            notificationManager.createNotificationChannel(channel)
        }

        // Sincronización offline de checadas (protegido contra doble inicio)
        if (!OfflineSyncManager.initialized) {
            // The flag is set before any setup step, so if a later step throws, setup is not
            // retried in this process.
            OfflineSyncManager.initialized = true

            val appCtx = applicationContext
            val holder = TypedHolder(appCtx)
            // The database and worker are assigned before updatePendingCount and flush, which run
            // after them.
            OfflineSyncManager.database = holder
            OfflineSyncManager.worker = AttendanceService(holder)
            OfflineSyncManager.updatePendingCount()

            val cm = appCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                val request = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                try {
                    // If registration throws, the error is only logged, and startup continues
                    // without network-change callbacks.
                    cm.registerNetworkCallback(request, NetworkStateCallback())
                } catch (e: Exception) {
                    Log.w("OfflinePunchSync", "No se pudo registrar NetworkCallback: ${e.message}")
                }
            }

            val scope = OfflineSyncManager.scope
            // The flush runs asynchronously on the manager's scope, so launchSync is called
            // without waiting for it.
            scope.launch { OfflineSyncManager.flush(false) }
            OfflineSyncManager.launchSync()
        }

        Log.d("ChecadorApp", "Firebase inicializado: ${FirebaseApp.getInstance().name}")
    }
}
