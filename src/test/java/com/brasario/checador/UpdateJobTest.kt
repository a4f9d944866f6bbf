package com.brasario.checador

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.LocalBackend
import unnamed.CompanyDataSource

/** The profile reads /app/version.json from the back end and offers a newer published version. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: LocalBackend

    @Before
    fun startStandIns() {
        FirebaseFirestore.resetToSeed()
        FirebaseAuth.resetToSeed()
        backend = LocalBackend.start(0)
    }

    @After
    fun stopStandIns() {
        backend.stop()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun profileOffersTheNewerPublishedVersion() {
        backend.publishVersion("""{"versionName":"2.1","latestVersionCode":31,"minVersionCode":20,"channel":"direct",
            "directUrl":"https://app-updates.example/app/checador-31.apk","downloadUrl":"","storeUrl":""}""")
        runBlocking { CompanyDataSource(RuntimeEnvironment.getApplication()).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitForText("Usuario")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("ana.lopez")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Checador-2026")
        compose.onNodeWithText("Iniciar Sesión").performClick()
        waitForText("Perfil")
        compose.onAllNodesWithText("Perfil")[0].performClick()
        waitForText("Actualizar GeoCheck")
        compose.onNodeWithText("Nueva versión 2.1 disponible · toca para descargar").assertExists()
    }
}
