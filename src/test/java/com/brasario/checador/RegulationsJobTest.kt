package com.brasario.checador

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource

/**
 * Regulations from the app's start: Ana logs in, opens the pending-regulations banner, reads the
 * list from the back end, opens the phone-use policy (its PDF) and accepts it; the list read again
 * from the back end shows it accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [PdfRendererStandIn::class, PdfPageStandIn::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegulationsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @Test
    fun employeeOpensAndAcceptsARegulation() {
        // The company chosen earlier (what the gear dialog saves), then the login form.
        runBlocking { CompanyDataSource(RuntimeEnvironment.getApplication()).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("2 reglamentos internos pendientes")
        compose.onNodeWithText("Abrir").performClick()
        compose.waitForText("Política de uso de celulares")
        compose.onNodeWithText("Política de uso de celulares").performClick()
        compose.waitForText("1 página")
        // The page is drawn once rendered (the PDF engine's stand-in reads the downloaded file).
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Página 1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText("Firmar y aceptar").performClick()
        compose.waitForText("v1 · Aceptado")
        compose.onNodeWithText("v2 · Pendiente").assertExists()
    }
}
