package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

// The screens below are restarted by ComposeScreenLambda (cases 1 and 5) and drawn by
// UiActionDispatcher (ids 3 and 4); a null view model means the screen's own.

/**
 * The password change (CambiarContrasenaRoute): its title and back icon are ScreenContentLambda
 * 3 and 12, its form ComposeSlotLambda case 0; the form's error or its success shows under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(onBack: ZeroArgFunction, viewModel: SettingsViewModel?) {
    val model = viewModel ?: viewModel<SettingsViewModel>()
    val state = StateHolder(model.stateFlow.collectAsState())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ScreenContentLambda(3.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        ScreenContentLambda(12.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0)
                    }
                }
            )
        },
        bottomBar = {
            val form = state.value as PasswordFormState
            (form.error ?: "Contraseña actualizada".takeIf { form.success })?.let { Text(it, Modifier.padding(16.dp)) }
        }
    ) { padding ->
        ComposeSlotLambda(model, state, 0.toByte()).invoke(padding, ComposerImpl.wrap(currentComposer), 0)
    }
}

/**
 * The face enrolment (EnrollFaceRoute) on BranchViewModel, the photo enrolment view model: its
 * title and back icon are ScreenContentLambda 11 and 12; it loads the branch's employees
 * (SuspendTask 13) and lists them (DispatchLambda2 kind 2) under the last message; a picked employee's
 * photo is taken and stored (SuspendTask 14).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FaceEnrollmentScreen(onBack: ZeroArgFunction, viewModel: BranchViewModel?) {
    val model = viewModel ?: viewModel<BranchViewModel>()
    val state = StateHolder<Any?>(model.uiState.collectAsState())
    LaunchedEffect(model) {
        model.fetchBranchData()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ScreenContentLambda(11.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        ScreenContentLambda(12.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0)
                    }
                }
            )
        }
    ) { padding ->
        val current = state.value as ConfigState
        val selected = current.selected
        if (selected != null) {
            // The picked employee's photo step (DispatchingLambda kind 2: FaceCameraContent); its
            // cancel clears the pick (UiActionRunner 10).
            val onPhoto = object : Callback {
                override fun invoke(photo: Any?): Any? = model.uploadPhoto(selected, photo as ByteArray)
            }
            val cancel = UiActionRunner(0, model, BranchViewModel::class.java, "clearSelection", "clearSelection()V", 0, 10)
            DispatchingLambda(selected.displayName, current.isSaving, onPhoto, cancel, ComposeState(Modifier.padding(padding)), 0)
                .invoke(ComposerImpl.wrap(currentComposer), 0)
        } else {
            LazyColumn(Modifier.padding(padding)) {
                current.message?.let { item { Text(it, Modifier.padding(16.dp)) } }
                DispatchLambda2(state, model, 2.toByte()).invoke(Measurement(this))
            }
        }
    }
}
