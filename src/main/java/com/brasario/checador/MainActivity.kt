package com.brasario.checador

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.ComposerImpl
import unnamed.GeoCheckUtils

/**
 * The launcher: shows the root navigation, whose start destination comes from the saved session.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { GeoCheckUtils.kioskHost(null, null, ComposerImpl.wrap(currentComposer), 0) }
    }
}
