package com.brasario.checador

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * The profile from the app's start, as an admin: "Sucursal para capturar fotos" lists the company's
 * branches and the one picked becomes the branch; the phone typed in "Información personal" is linked
 * and the profile says so. An employee's impossible hire date leaves the vacation balance empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h891dp") // as the login tests: at 411dp Robolectric never settles a dialog's text field
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** From the app's start (company demo chosen earlier): the login, then the profile. */
    private fun openProfile(user: String, password: String) {
        runBlocking { CompanyDataSource(app).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn(user, password)
        compose.waitForText("Perfil")
        compose.onAllNodesWithText("Perfil")[0].performClick()
    }

    @Test
    fun adminPicksThePhotoBranchAndLinksAPhone() {
        openProfile("carlos.ruiz@demo.example", "Admin-2026")

        compose.onNodeWithText("Sucursal para capturar fotos").performScrollTo().performClick()
        compose.waitForText("Sucursal Norte")
        compose.onNodeWithText("Sucursal Norte").performClick()
        compose.waitUntil(20_000) { SessionHolder.branchIdCache == "demo-norte" }
        compose.waitForText("Sucursal Norte")

        compose.onNodeWithText("Teléfono").performScrollTo().performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("55 1234 9999")
        compose.onNodeWithText("Guardar").performClick()
        compose.waitForText("Teléfono vinculado")
        assertEquals("5512349999", FirebaseFirestore.getInstance().collection("users").document("u-admin-001").get().result.getString("phone"))
    }

    /** A hire date in the right shape that is no calendar day gives an empty vacation balance, not a crash. */
    @Test
    fun impossibleHireDateShowsAnEmptyVacationBalance() {
        FirebaseFirestore.getInstance().collection("users").document("u-emp-001").update("hireDate", "2022-02-30")
        openProfile("ana.lopez", "Checador-2026")
        compose.waitForText("Días por año")
        compose.onNodeWithText("Próximo aniversario").assertDoesNotExist()
    }
}
