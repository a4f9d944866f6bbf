/*
 * Supplies two behaviours for the check-in screen, chosen by switch. With 0 it draws a text button
 * whose click calls the view model's clearRegulationBlock. With any other value it submits a
 * scanned QR value and image bytes as attendance. The submit path first checks the shared session
 * and the profile's uid, writing an error message into the view model's UI state when either is
 * missing, and otherwise hands the work to a coroutine in the view model's scope.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AttendanceSubmitLambda(val viewModel: CheckInViewModel, val switch: Byte) : TwoArgFunction {


    override fun invoke(msg: Any?, frame: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (switch.toInt()) {
            0 -> {
                val changed = frame as Int
                // Passes true unless the two low bits of the changed mask equal 2; for example
                // changed = 6 gives 6 and 3 = 2, so false is passed.
                val skip = (changed and 3) != 2
                val composer = (msg as ComposeContext) as ComposerState
                if (composer.shouldRender(changed and 1, skip)) {
                    val target = viewModel
                    val targetChanged = composer.changed(target)
                    var remembered = composer.rememberedValue()
                    // The function reference is remembered so recompositions reuse one instance;
                    // it is rebuilt only when the view model changes or nothing was stored yet.
                    if (targetChanged || remembered === Composer.Empty) {
                        val reference = ActionInvoker(
                            0, target, CheckInViewModel::class.java, "clearRegulationBlock",
                            "clearRegulationBlock()V", 0, 8
                        )
                        composer.updateRememberedValue(reference)
                        remembered = reference
                    }
                    RadioDefaults.textButton(
                        (remembered as ActionInvoker) as ZeroArgFunction, null, false, null, null, null,
                        SharedContent.buttonContent, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val qrValue = msg as String
                val image = frame as ByteArray
                val target = viewModel
                val state = target._uiState
                val session = SessionHolder.currentSession
                if (session == null) {
                    state.update { it.copy(errorMessage = "Error al registrar asistencia") }
                } else {
                    val userProfile = session.userProfile
                    if (StringUtils.isBlank(userProfile.uid)) {
                        state.update { it.copy(errorMessage = "Error al registrar asistencia") }
                    } else {
                        CoroutineUtils.scopeOf(target).launch {
                            QrCheckInCoroutine(userProfile, target, qrValue, image, session)(this)
                        }
                    }
                }
            }
        }
        return unit
    }


}
