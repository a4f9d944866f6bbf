/*
 * Drives three home-screen sections through the real start flow under Robolectric: notifications,
 * the team view and the schedule. Each test goes through logIn, which stores the company choice,
 * builds MainActivity, signs in and waits for Inicio. The test then opens a section and waits on
 * the semantics tree for the texts it expects. Only the notification test writes data first, a
 * regulation notice in Firestore; the other two rely on what the store already holds.
 */
package com.brasario.checador

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.firestore.FirebaseFirestore
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeSectionsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val standIns = StandIns()

    // The app's start with the company chosen earlier (what the gear dialog saves), then the login form.
    private fun logIn(user: String, password: String) {
        runBlocking { CompanyDataSource(RuntimeEnvironment.getApplication()).saveSelection("demo", "Comercial Demo", "demo-centro", "Sucursal Centro") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.signIn(user, password)
        // Inicio appearing means the sign-in has finished and the home screen is showing.
        compose.waitForText("Inicio")
    }

    @Test
    fun notificationsOpenTheRegulationAndDelete() {
        // read is false, so the notice starts out unread; the check at the end expects that
        // opening its regulation clears the Nueva marker.
        FirebaseFirestore.getInstance().collection("userNotifications").document("aviso-reglamento").set(mapOf(
            "companyId" to "demo", "userId" to "u-emp-001", "title" to "Nuevo reglamento", "body" to "Lea y firme el reglamento.",
            "type" to "regulation", "read" to false, "createdAt" to "2026-12-10T15:00:00.000Z", "regulationId" to "reglamento-interior",
        ))
        logIn("ana.lopez", "Checador-2026")
        compose.onNodeWithContentDescription("Notificaciones").performClick()
        compose.waitForText("Nuevo reglamento")
        // Newest first: the regulation's card, then the welcome; the second "Eliminar" deletes the welcome.
        compose.onAllNodesWithText("Eliminar")[1].performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Bienvenida")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Ver reglamento").performClick()
        compose.waitForText("Reglamento interno")
        compose.onNodeWithContentDescription("Notificaciones").performClick()
        compose.waitForText("Nuevo reglamento")
        // Back in the list after viewing the regulation, no text containing Nueva may remain.
        compose.onNodeWithText("Nueva", substring = true).assertDoesNotExist()
    }

    @Test
    fun teamViewShowsTheBranchStaffToday() {
        logIn("carlos.ruiz@demo.example", "Admin-2026")
        compose.onAllNodesWithText("Equipo")[0].performClick()
        compose.waitForText("Ana López")
        compose.onNodeWithText("Carlos Ruiz").assertExists()
        // Typing 1001 into the one text field must remove the admin's row while the employee's row
        // stays.
        compose.onNode(hasSetTextAction()).performTextInput("1001")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Carlos Ruiz")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Ana López").assertExists()
    }

    @Test
    fun scheduleShowsTodayAndTheVacationBalance() {
        logIn("ana.lopez", "Checador-2026")
        compose.onNodeWithText("Mi horario").performClick()
        // Hired 2022-03-15: days are due this service year.
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasText("LFT periodo actual", substring = true)).fetchSemanticsNodes()
                .any { !it.config[SemanticsProperties.Text].first().text.startsWith("0 ") }
        }
        // Today is taken in America/Mexico_City to match that zone's weekday: on a Sunday the
        // rest-day text is expected, on any other day the 09:00 – 18:00 hours.
        val sunday = LocalDate.now(ZoneId.of("America/Mexico_City")).dayOfWeek == DayOfWeek.SUNDAY
        compose.waitForText(if (sunday) "Hoy: descanso" else "Horario hoy: 09:00 – 18:00")
    }
}
