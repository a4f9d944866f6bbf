package com.brasario.checador

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import stubserver.LocalBackend
import unnamed.SessionHolder
import unnamed.dataStore

/**
 * What each job test starts from: the Firestore and sign-in stand-ins back at their seed and the local
 * back end on a free port. Afterwards the back end stops, and what outlives a test in this JVM is
 * cleared: the session DataStore, the session singleton and the camera images.
 */
class StandIns : ExternalResource() {
    lateinit var backend: LocalBackend

    override fun before() {
        FirebaseFirestore.resetToSeed()
        FirebaseAuth.resetToSeed()
        backend = LocalBackend.start(0)
    }

    override fun after() {
        backend.stop()
        runBlocking { ApplicationProvider.getApplicationContext<Application>().dataStore.edit { it.clear() } }
        SessionHolder.clear()
        System.clearProperty("checador.camera.back")
        System.clearProperty("checador.camera.front")
    }
}

/** The login form's sign-in: once its two fields show, [user] and [password] typed and "Iniciar Sesión" pressed. */
fun ComposeTestRule.signIn(user: String, password: String) {
    waitUntil(20_000) { onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
    onAllNodes(hasSetTextAction())[0].performTextInput(user)
    onAllNodes(hasSetTextAction())[1].performTextInput(password)
    onNodeWithText("Iniciar Sesión").performClick()
}

/** Waits (up to [timeout] ms) until a node shows [text], whole or, with [substring], within its text. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeout: Long = 20_000) =
    waitUntil(timeout) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
