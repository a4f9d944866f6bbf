package com.brasario.checador

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource
import unnamed.PasswordService

/**
 * The password change from the app's start: `ana.lopez` signs in, opens Perfil's "Cambiar
 * contraseña", is refused with a wrong current password, changes her password and goes back; the
 * app's sign-in then takes the new one only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PasswordChangeJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    private fun signIn(password: String) {
        compose.signIn("ana.lopez", password)
        compose.waitUntil(10000) { compose.onAllNodesWithText("Estado del día").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun changedPasswordSignsIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-norte", "Sucursal Norte") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn("Checador-2026")
        compose.onAllNodesWithText("Perfil")[0].performClick()
        compose.onNodeWithText("Cambiar contraseña").performScrollTo().performClick()
        compose.waitUntil(10000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        // A wrong current password is refused with a message; the form keeps what was typed.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Equivocada-1")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Cambiada-2027")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Cambiada-2027")
        val submit = hasText("Cambiar Contraseña") and hasClickAction() and hasAnySibling(hasSetTextAction())
        compose.onNode(submit).performClick()
        compose.waitUntil(10000) { compose.onAllNodesWithText("No se pudo cambiar la contraseña").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Checador-2026")
        compose.onNode(submit).performClick()
        compose.waitUntil(10000) { compose.onAllNodesWithText("Contraseña actualizada").fetchSemanticsNodes().isNotEmpty() }
        // The top bar's back icon returns to the profile.
        compose.onNodeWithContentDescription("Volver").performClick()
        compose.waitUntil(10000) { compose.onAllNodesWithText("Cambiar contraseña").fetchSemanticsNodes().isNotEmpty() }
        // The app's sign-in (PasswordService.login) takes the new password and no longer the old one.
        assertTrue(runBlocking { PasswordService().login("ana.lopez", "Cambiada-2027", "demo", "demo-norte") }.isSuccess)
        assertTrue(runBlocking { PasswordService().login("ana.lopez", "Checador-2026", "demo", "demo-norte") }.isFailure)
    }
}
