/*
 * Robolectric job test for the Ajustes screen. Before MainActivity starts, the camera permission
 * is granted, location is left ungranted and the active network is given internet capability. The
 * test then signs in, opens Ajustes, reads the device-status answers with answerTo, and opens two
 * guides. Espresso.pressBack drives the system back, and the check after each press confirms which
 * screen is shown again. answerTo pairs a Sí or No node with its label by vertical position,
 * because the answer is a separate text node from the label.
 */
package com.brasario.checador

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.CompanyDataSource

/**
 * Ajustes' check-in permissions: "Estado del dispositivo" shows the device status screen (camera
 * granted, location not, online) and each row's "Ver guía" its guide; the system back returns to Ajustes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun ajustesOpensDeviceStatusAndGuides() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the camera permission is granted, so the camera row should read Sí and the location
        // row No.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // A capabilities object with NET_CAPABILITY_INTERNET, set on the active network, so the
        // connection row is expected to show Sí.
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("Ajustes", substring = true)
        // More than one node can carry this text, so the first match is clicked.
        compose.onAllNodesWithText("Ajustes")[0].performClick()

        // Scrolled into view first, since the row may lie below the visible part of the 891dp-high
        // screen.
        compose.onNodeWithText("Estado del dispositivo").performScrollTo().performClick()
        compose.waitForText("Permiso de cámara")
        assertEquals("Sí", answerTo("Permiso de cámara"))
        assertEquals("No", answerTo("Permiso de ubicación"))
        assertEquals("Sí", answerTo("Conexión a internet"))
        Espresso.pressBack()
        // A count of zero shows that the status screen left composition after back.
        compose.onAllNodesWithText("Permiso de cámara").assertCountEquals(0)

        // Index 1 opens the location guide and index 0 below opens the photo guide, so the test
        // depends on the rows' order.
        compose.onAllNodesWithText("Ver guía")[1].performScrollTo().performClick()
        compose.waitForText("Pasos para checar con ubicación correcta")
        compose.onNodeWithText("Acércate a tu sucursal", substring = true).assertExists()
        Espresso.pressBack()
        compose.onAllNodesWithText("Ver guía")[0].performClick()
        compose.waitForText("Pasos para tomarte la foto correctamente")
        compose.onNodeWithText("Quítate gorra", substring = true).assertExists()
        Espresso.pressBack()
        compose.onNodeWithText("Estado del dispositivo").assertExists()
    }

    /** The "Sí"/"No" drawn on the status row's line. */
    private fun answerTo(label: String): String {
        // The label's rectangle in root coordinates; an answer whose centre falls between its top
        // and bottom sits on the same row.
        val row = compose.onNodeWithText(label).fetchSemanticsNode().boundsInRoot
        // single throws if neither or both of Sí and No match that line, so an ambiguous layout
        // fails the test instead of picking one answer.
        return listOf("Sí", "No").single { answer ->
            compose.onAllNodesWithText(answer).fetchSemanticsNodes().any { it.boundsInRoot.center.y in row.top..row.bottom }
        }
    }
}
