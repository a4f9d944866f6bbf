/*
 * Robolectric job test for the update offer in the profile. The StandIns rule's local back end is
 * given a version document with publishVersion, the user signs in and opens Perfil, and the test
 * checks the update row and dialog, then dismisses the dialog. A second document with a higher
 * minimum is then published and Perfil is opened again; the dialog must come back without its
 * dismiss button, and its update button must start an activity at the published direct URL. An
 * @After step publishes a document with no newer version and runs
 * UpdateBannerController.checkForUpdate again.
 */
package com.brasario.checador

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.CompanyDataSource
import unnamed.UpdateBannerController

/**
 * The profile reads /app/version.json from the back end and offers a newer published version: its row
 * and the update dialog, which a minimum above this version makes mandatory (no "Más tarde").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    @After
    fun publishNoNewerVersion() {
        // The check's result outlives the test: no newer version leaves none for the next one.
        standIns.backend.publishVersion("""{"versionName":"1.0","latestVersionCode":25,"minVersionCode":1}""")
        // runBlocking waits for the check, so the stored result is replaced before the next test
        // starts.
        runBlocking { UpdateBannerController.checkForUpdate(RuntimeEnvironment.getApplication()) }
    }

    @Test
    fun profileOffersTheNewerPublishedVersion() {
        // Channel direct with empty downloadUrl and storeUrl, so the tap at the end is expected to
        // open directUrl.
        standIns.backend.publishVersion("""{"versionName":"2.1","latestVersionCode":31,"minVersionCode":20,"channel":"direct",
            "directUrl":"https://app-updates.example/app/checador-31.apk","downloadUrl":"","storeUrl":""}""")
        runBlocking { CompanyDataSource(RuntimeEnvironment.getApplication()).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn("ana.lopez", "Checador-2026")
        compose.waitForText("Perfil", substring = true)
        // Several nodes can carry the text Perfil; the first match is clicked.
        compose.onAllNodesWithText("Perfil")[0].performClick()
        compose.waitForText("Actualizar GeoCheck", substring = true)
        compose.onNodeWithText("Nueva versión 2.1 disponible · toca para descargar").assertExists()
        compose.onNodeWithText("Actualización disponible").assertExists()
        compose.onNodeWithText("Actualizar").assertExists()
        // The first document's dialog can be dismissed; the zero count below shows it closed.
        compose.onNodeWithText("Más tarde").performClick()
        compose.onAllNodesWithText("Actualización disponible").assertCountEquals(0)

        // The test then goes to Inicio and back to Perfil, so the profile is shown anew and the
        // new document is read.
        standIns.backend.publishVersion("""{"versionName":"2.2","latestVersionCode":32,"minVersionCode":30,"channel":"direct",
            "directUrl":"https://app-updates.example/app/checador-32.apk","downloadUrl":"","storeUrl":""}""")
        compose.onAllNodesWithText("Inicio")[0].performClick()
        compose.onAllNodesWithText("Perfil")[0].performClick()
        compose.waitForText("Actualizar ahora", substring = true)
        compose.onAllNodesWithText("Más tarde").assertCountEquals(0)
        compose.onNodeWithText("Actualizar ahora").performClick()
        // Robolectric records the started activity instead of launching it; its data must be the
        // second document's directUrl, not the first's.
        assertEquals("https://app-updates.example/app/checador-32.apk",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }
}
