package com.brasario.checador

import android.app.Application
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource
import unnamed.SessionHolder

/**
 * The profile and the logout from the app's start: after the login (company demo saved, as the gear
 * dialog saves it) the profile shows the employee's data and branch; Ajustes' "Cerrar sesión" signs
 * out, clears the session and returns to the login with the company kept and no setup dialog. The
 * login registers the device's push token on her user (/v1/fcm/register); the logout takes it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoutJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun profileThenLogoutReturnsToLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = CompanyDataSource(app)
        runBlocking { store.saveSelection("demo", "Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitUntil(10000) { compose.onAllNodesWithText("Perfil").fetchSemanticsNodes().isNotEmpty() }

        val user = FirebaseFirestore.getInstance().collection("users").document("u-emp-001")
        val token = FirebaseMessaging.getInstance().token.result
        compose.waitUntil(10000) { user.get().result.get("fcmTokens") == listOf(token) }

        compose.onAllNodesWithText("Perfil")[0].performClick()
        compose.onNodeWithText("analopez@demo.checador.local").assertExists()
        // The branch in the top bar and in the workplace's "Sucursal actual" row.
        compose.onNodeWithText("Sucursal actual").assertExists()
        compose.onAllNodesWithText("Sucursal Centro").assertCountEquals(2)

        compose.onAllNodesWithText("Inicio")[0].performClick()
        compose.onAllNodesWithText("Ajustes")[0].performClick()
        compose.onNodeWithText("Cerrar sesión").performClick()
        compose.waitUntil(10000) { compose.onAllNodesWithText("Iniciar Sesión").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Demo").assertExists()
        compose.onAllNodesWithText("Buscar empresa").assertCountEquals(0)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(SessionHolder.currentSession)
        assertFalse(runBlocking { store.sessionFlow.first() }.rememberMe)
        assertEquals(emptyList<String>(), user.get().result.get("fcmTokens"))
    }
}
