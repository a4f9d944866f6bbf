package com.brasario.checador.kiosk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CoroutineTaskRunner

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only the boot-completed broadcast starts the background task; every other action returns
        // without work.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        // The application context is passed on because the receiver's own context is not valid
        // once onReceive returns.
        val appContext = context.applicationContext
        // The pending result is handed to the background task so the broadcast stays alive.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch(block = CoroutineTaskRunner(appContext, pending, null, 5))
    }
}
