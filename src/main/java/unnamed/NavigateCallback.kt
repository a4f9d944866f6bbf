package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The root NavHost's graph (GeoCheckUtils.kioskHost): the login destination, drawn by
 * UiActionDispatcher 0 from its LoginRoute, the QR check-in, the kiosk setup, the password change
 * and the face enrolment (UiActionDispatcher 1 to 4), home, whose check-in opens the QR check-in
 * and where logging out signs out and returns to the login with the saved company, and the kiosk
 * a configured device starts at, whose exit ("Desarmar modo kiosko") disarms it, keeping the device
 * (the login then offers "Volver a modo kiosko"), and pauses it (pauseKioskSession: the kiosk account
 * signed out, the login with the kiosk's company and branch and the pause's message).
 */
class NavigateCallback(
    nav: NavHostController?,
    val scope: CoroutineScope,
    val store: CompanyDataSource,
    spec: PasswordService?,
) : (NavGraphBuilder) -> Unit {
    // kioskHost sets both on every path before it builds the graph.
    val navigator: NavHostController = nav!!
    val auth: PasswordService = spec!!

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<LoginRoute>(
            content = ComposerAdapter.adapt(UiActionDispatcher(navigator, 0.toByte()))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        builder.composable<QrCheckInRoute>(
            content = ComposerAdapter.adapt(UiActionDispatcher(navigator, 1.toByte()))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        builder.composable(
            KioskSetupRoute::class,
            content = ComposerAdapter.adapt(UiActionDispatcher(navigator, 2.toByte()))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        builder.composable<CambiarContrasenaRoute>(
            content = ComposerAdapter.adapt(UiActionDispatcher(navigator, 3.toByte()))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        builder.composable<EnrollFaceRoute>(
            content = ComposerAdapter.adapt(UiActionDispatcher(navigator, 4.toByte()))
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        )
        builder.composable<HomeRoute> { entry ->
            val route = entry.toRoute<HomeRoute>()
            // The home's day card (HomeHeader's WorkdayViewModel) names the next punch; the check-in opens on it.
            val workday = viewModel<WorkdayViewModel>()
            MainScreen(
                route.displayName,
                SessionHolder.branchNameCache,
                onCheckIn = {
                    SessionHolder.pendingCheckInTab = workday.state.value.nextMode
                    navigator.navigate(QrCheckInRoute)
                },
                onRefresh = {},
                onLogout = { scope.launch { SignOutCoroutine(auth, store, true, navigator, "").run(null) } },
                onChangePassword = { navigator.navigate(CambiarContrasenaRoute) },
            )
        }
        builder.composable<DeviceModeState> {
            val onExit = object : ZeroArgFunction {
                override fun invoke(): Any? {
                    scope.launch {
                        store.context.dataStore.edit { it[store.kioskEnabledKey] = false }
                        pauseKioskSession(navigator, store, auth)
                    }
                    return Unit
                }
            }
            AttendanceScreenKt.KioskScreen(onExit, null, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}
