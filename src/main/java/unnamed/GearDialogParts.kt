package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.brasario.checador.data.model.CheckInMode

/*
 * GeoCheckUtils' composable blocks under one name. The gear dialog's buttons (content, state, vm,
 * onDismiss), and adminGate's restart block (kind 3).
 */

/**
 * The gear dialog's buttons (dialogScreen's confirm slot). When the company works in kiosk mode and
 * a kiosk handler was given (the body then asks how to enter): "Configurar kiosko" hands the picked
 * company's id and name to the handler, "Entrar como empleado" saves the selection; otherwise
 * "Aceptar" saves it. "Cancelar" closes the dialog. Saving is the view model's validateSelection,
 * which dialogScreen's state effect turns into onResult once it is saved.
 */
@Suppress("UNCHECKED_CAST")
fun ComposableBlock(content: Callback2?, state: Any?, viewModel: CompanySelectViewModel, onDismiss: Callback0): @Composable () -> Unit = {
    val current = (state as StateHolder<*>).value as CompanyState
    val enabled = !current.isLoading
    if (CheckInMode.offersKiosk(current.preferredModel) && content != null) {
        TextButton(
            onClick = { content(current.selectedCompanyId, current.companyName) }, enabled = enabled,
            content = { UiUtils.fadeMotionSpec.invoke(this, currentComposer, 0) },
        )
        TextButton(
            onClick = { viewModel.validateSelection() }, enabled = enabled,
            content = { UiUtils.scaleMotionSpec.invoke(this, currentComposer, 0) },
        )
    } else {
        TextButton(
            onClick = { viewModel.validateSelection() }, enabled = enabled,
            content = { UiUtils.slideMotionSpec.invoke(this, currentComposer, 0) },
        )
    }
    TextButton(onClick = { onDismiss() }, content = { UiUtils.expandMotionSpec.invoke(this, currentComposer, 0) })
}

/** GeoCheckUtils.adminGate's restart block. */
@Suppress("UNUSED_PARAMETER")
fun ComposableBlock(
    onDismiss: Callback0, verifyPin: Callback2, onPrimaryAction: Callback0, onSecondaryAction: Callback0, changed: Int, kind: Byte,
): (Any?, Any?) -> Any? = { composer, _ ->
    GeoCheckUtils.adminGate(onDismiss, verifyPin, onPrimaryAction, onSecondaryAction, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1))
    Unit
}
