package unnamed

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

/**
 * The login destination: the company and branch to preset, whether the company setup opens as a
 * developer, and a message to show.
 */
@Serializable
data class LoginRoute(
    val companyId: String = "",
    val companyName: String = "",
    val branchId: String = "",
    val asDeveloper: Boolean = false,
    val branchName: String = "",
    val extra: String? = null,
)

/** The home destination, reached after a login or a restored session. */
@Serializable
data class HomeRoute(
    val displayName: String = "",
    val companyName: String = "",
)

/**
 * The login destination's callbacks: kind 0 goes home after a login (the login leaves the back
 * stack), kind 1 opens the kiosk setup for the login's company.
 */
class NavigateResultAction(val navigator: NavHostController, val kind: Int) : TwoArgFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            navigator.navigate(HomeRoute(first as String, second as String)) {
                popUpTo<LoginRoute> { inclusive = true }
            }
        } else {
            navigator.navigate(KioskSetupRoute(first as String, second as String))
        }
        return Unit
    }
}

/** The password change destination. */
@Serializable
object CambiarContrasenaRoute

/** The face enrolment destination. */
@Serializable
object EnrollFaceRoute

/** The QR check-in destination. */
@Serializable
object QrCheckInRoute

/**
 * The compiled destinations' callbacks (UiActionDispatcher ids 1 to 4): kind 4 (the kiosk setup
 * done) starts the kiosk, leaving nothing below it; every other kind returns to the screen below.
 * Kinds 0/1 are the QR check-in's back and done, 3 the kiosk setup's back, 2 the password change's
 * back, 5 the face enrolment's.
 */
class NavigateAction(val navigator: NavHostController, val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any? {
        if (kind == 4) {
            navigator.navigate(DeviceModeState()) { popUpTo(navigator.graph.id) { inclusive = true } }
        } else {
            navigator.popBackStack()
        }
        return Unit
    }
}
