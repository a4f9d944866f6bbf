/*
 * Builds the login screen's text fields and button labels as slot objects that Compose invokes
 * with (scope, composer, changed). Every slot sends its composable body through composeContent, so
 * the body runs under the composer the runtime passed in. Both password slots and the confirmation
 * slot share PasswordField, which masks the text and picks the eye icon from a single visible
 * flag. The kind byte selects which form a slot serves and how its untyped fields are cast. Login
 * slots read LoginUiState from a StateHolder each time they compose, while the create-password
 * slots use the LoginUiState they were built with.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// The login screen's field and button contents. LoginScreenKt hands these slots to Compose as
// content lambdas (ComposableLambdaCache.rememberLambda); FormSection runs the field slots in its
// column (scope, composer, changed).

/** Runs a composable content with the composer the runtime handed over. */
@Suppress("UNCHECKED_CAST")
internal fun composeContent(composer: Any?, content: @Composable () -> Unit): Any? {
    (content as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(ComposerImpl.wrap(composer), 1)
    // Whatever the content does, the slot returns Unit, and the content always gets changed bits
    // of 1 rather than the caller's value.
    return Unit
}

/**
 * Both forms use this field; callers choose ImeAction Next or Done, and onDone runs only from the
 * keyboard's done action.
 */
@Composable
private fun PasswordField(
    value: String,
    visible: Boolean,
    onValueChange: (String) -> Unit,
    onToggleVisible: () -> Unit,
    imeAction: ImeAction,
    onDone: () -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        trailingIcon = {
            IconButton(onClick = onToggleVisible) {
                // The icon names the toggle's outcome: VisibilityOff while the text is shown,
                // Visibility while it is masked.
                Icon(if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
            }
        },
    )
}

/** The username field of the login form. */
class UsernameSlot(val viewModel: LoginViewModel, val state: StateHolder<*>, val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        // The state is read at composition, so each new username in the StateHolder recomposes the
        // field with the latest text.
        OutlinedTextField(
            value = (state.value as LoginUiState).username,
            onValueChange = { viewModel.onUsernameChange(it) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
    }
}

/**
 * A password field: kind 4 is the login password (done hides the keyboard and logs in), kind 3
 * the new password of the create-password form.
 */
class PasswordFieldSlot private constructor(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * For kind 3, first holds the form's LoginUiState, second the new-password callback and third
     * the visibility toggle.
     */
    constructor(state: LoginUiState, onNewPasswordChange: Callback, onToggleVisible: ZeroArgFunction, kind: Byte) :
        this(state as Any?, onNewPasswordChange, onToggleVisible, kind)

    /**
     * For kind 4, first holds the view model, second the keyboard controller and third the
     * StateHolder of LoginUiState.
     */
    constructor(viewModel: LoginViewModel, keyboardController: SoftwareKeyboardController?, state: StateHolder<*>, kind: Byte) :
        this(viewModel as Any?, keyboardController, state, kind)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        // Every kind other than 3 takes the login branch, which casts first to LoginViewModel and
        // third to StateHolder.
        if (kind.toInt() == 3) {
            val state = first as LoginUiState
            PasswordField(
                state.newPassword, state.newPasswordVisible, { (second as Callback).invoke(it) },
                { (third as ZeroArgFunction).invoke() }, ImeAction.Next, {}
            )
        } else {
            val viewModel = first as LoginViewModel
            val state = (third as StateHolder<*>).value as LoginUiState
            PasswordField(
                state.password, state.passwordVisible, { viewModel.onPasswordChange(it) }, {
                    // Visibility is toggled through UiActionRunner, which is given
                    // LoginViewModel's togglePasswordVisible name and signature.
                    UiActionRunner(0, viewModel, LoginViewModel::class.java, "togglePasswordVisible", "togglePasswordVisible()V", 0, 29).invoke()
                },
                ImeAction.Done, {
                    (second as SoftwareKeyboardController?)?.hide()
                    // The keyboard is hidden before login starts; with a null controller the hide
                    // is skipped but login still runs.
                    viewModel.login()
                }
            )
        }
    }
}

/** The confirmation field of the create-password form; done hides the keyboard and submits. */
class ConfirmFieldSlot(
    val state: LoginUiState,
    val onKeyboardDone: ZeroArgFunction,
    val onSubmit: ZeroArgFunction,
    val onConfirmPasswordChange: Callback,
    val onToggleVisible: ZeroArgFunction,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        PasswordField(
            state.confirmPassword, state.confirmPasswordVisible, { onConfirmPasswordChange.invoke(it) },
            { onToggleVisible.invoke() }, ImeAction.Done, {
                // The order matches the login field: the keyboard callback runs first, then
                // onSubmit.
                onKeyboardDone.invoke()
                onSubmit.invoke()
            }
        )
    }
}

/** A progress wheel while loading, else the label. */
@Composable
private fun ButtonLabel(loading: Boolean, label: String) {
    // While loading, the wheel replaces the label instead of appearing beside it.
    if (loading) {
        CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.dp)
    } else {
        Text(label)
    }
}

/** The create-password form's submit button content. */
class LoginIconSlot(val state: LoginUiState, val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        // isLoading comes from the state captured at construction, so showing a newer state needs
        // a new slot.
        ButtonLabel(state.isLoading, "Crear contraseña")
    }
}
