package com.brasario.checador

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.ComposerImpl
import unnamed.GeoCheckUtils
import unnamed.HomeRequests

/**
 * The launcher: shows the root navigation, whose start destination comes from the saved session.
 * A push notification opens it with its `type`: the home screen then shows the regulations or the
 * notifications.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openRequested(intent)
        setContent { GeoCheckUtils.kioskHost(null, null, ComposerImpl.wrap(currentComposer), 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openRequested(intent)
    }

    private fun openRequested(intent: Intent?) {
        val type = intent?.getStringExtra("type").orEmpty()
        if (type == "regulation") {
            HomeRequests.regulations.value = true
        } else if (type.isNotBlank()) {
            HomeRequests.notifications.value = true
        }
    }
}
