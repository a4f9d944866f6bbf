package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.update

/** LoginScreenKt's bound references to LoginViewModel's text-change handlers (kind 13: new password, else: confirmation). */
class MutatingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : CallableReferenceBase(arity, receiver, owner, name, signature, flags), Callback {
    override fun invoke(p1: Any?): Any? {
        val viewModel = receiver as LoginViewModel
        if (kind.toInt() == 13) viewModel.onNewPasswordChange(p1 as String) else viewModel.onConfirmPasswordChange(p1 as String)
        return Unit
    }
}

/** The gear button's bound reference: opens the company setup (openCompanySetup with its default argument). */
class CompanySetupReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : CallableReferenceBase(arity, receiver, owner, name, signature, flags), ZeroArgFunction {
    override fun invoke(): Any? {
        (receiver as LoginViewModel).showSettingsDialog()
        return Unit
    }
}

/** The company setup dialog's bound close reference. */
class CloseCompanySetupRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : CallableReferenceBase(arity, receiver, owner, name, signature, flags), ZeroArgFunction {
    override fun invoke(): Any? {
        (receiver as LoginViewModel).hideSettingsDialog()
        return Unit
    }
}

/** LoginScreen's restart block: composes it again with the same arguments. */
class LoginScreenUpdater(
    val presetCompanyCode: String?,
    val presetCompanyName: String?,
    val presetBranchCode: String?,
    val presetBranchName: String?,
    val presetFlag: Boolean,
    val presetValue: String?,
    val onLoginClick: TwoArgFunction?,
    val onKioskClick: TwoArgFunction?,
    val loginViewModel: LoginViewModel?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LoginScreenKt.LoginScreen(
            presetCompanyCode, presetCompanyName, presetBranchCode, presetBranchName, presetFlag, presetValue,
            onLoginClick, onKioskClick, loginViewModel, composer as Composer, UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** CreatePasswordForm's restart block. */
class CreatePasswordFormUpdater(
    val state: LoginUiState?,
    val onKeyboardDone: ZeroArgFunction?,
    val onNewPasswordChange: Callback?,
    val onConfirmPasswordChange: Callback?,
    val onToggleNewPasswordVisible: ZeroArgFunction?,
    val onToggleConfirmPasswordVisible: ZeroArgFunction?,
    val onSubmit: ZeroArgFunction?,
    val onClose: ZeroArgFunction?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LoginScreenKt.CreatePasswordForm(
            state, onKeyboardDone, onNewPasswordChange, onConfirmPasswordChange, onToggleNewPasswordVisible,
            onToggleConfirmPasswordVisible, onSubmit, onClose, composer as Composer, UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** PasswordRequirements' restart block. */
class PasswordRulesUpdater(val password: String?, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LoginScreenKt.PasswordRequirements(password, composer as Composer, UiUtils.mixBits(changed or 1))
        return Unit
    }
}

/** RequirementItem's restart block. */
class RequirementItemUpdater(val changed: Int, val text: String?, val met: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LoginScreenKt.RequirementItem(text, met, composer as Composer, UiUtils.mixBits(changed or 1))
        return Unit
    }
}

/**
 * LoginScreen's preset effect: the company and branch the route brings are applied to the view
 * model, the company setup opens when the route asks for it and brings no company, and the route's message is shown.
 */
class LoginPresetEffect(
    val companyId: String?,
    val openSetup: Boolean,
    val viewModel: LoginViewModel,
    val companyName: String?,
    val branchId: String?,
    val branchName: String?,
    val message: String?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (!companyId.isNullOrBlank()) {
            viewModel.updateCompanyBranch(companyId, companyName.orEmpty(), branchId.orEmpty(), branchName.orEmpty())
        }
        if (openSetup && companyId.isNullOrBlank()) {
            viewModel.showSettingsDialog()
        }
        if (!message.isNullOrBlank()) {
            viewModel.mutableState.update { it.copy(errorMessage = message) }
        }
    }
}

/** The kiosk button: hands the login's company on to the kiosk callback. */
class ScanQrLambda(val onKioskClick: TwoArgFunction, val state: StateHolder<*>, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        val current = state.value as LoginUiState
        onKioskClick.invoke(current.companyId, current.companyName)
        return Unit
    }
}

/** The keyboard's done action: hides the software keyboard. */
class StatusLambda(val keyboardController: SoftwareKeyboardController?, val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        keyboardController?.hide()
        return Unit
    }
}
