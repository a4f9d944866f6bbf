/*
 * Dispatches one of six actions chosen by id, and each id reads the four arguments differently.
 * Ids 0 to 4 are composable content for navigation destinations. Each casts the target to the
 * navigator and the third argument to the composer, keeps its navigation callbacks in composer
 * slots and renders a screen with them. Any other id handles a company and branch pick on the
 * login view model: it updates and saves the selection, hides the setup flags and may start
 * profile sync.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.launch
import unnamed.LoginScreenKt.LoginScreen

class UiActionDispatcher(val target: Any?, val id: Byte) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override operator fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        when (id.toInt()) {
            0 -> {
                val navigator = target as AppNavigator
                val entry = second as NavBackStackEntry
                val composer = third as UiComposer
                // The second argument is the back stack entry; the decoded route supplies every
                // screen parameter, and a route of another type would throw ClassCastException in
                // the cast.
                val route = RouteDecoder.decode(entry, LoginRoute::class) as LoginRoute
                val companyId = route.companyId
                val companyName = route.companyName
                val branchId = route.branchId
                val branchName = route.branchName
                val asDeveloper = route.asDeveloper
                val extra = route.extra
                // The callback is rebuilt only when the navigator differs from the one the
                // composer recorded or the slot is still empty; otherwise the cached instance is
                // reused.
                val firstChanged = composer.hasChanged(navigator)
                var onFirst = composer.cachedValue()
                if (firstChanged || onFirst === SlotMarkers.empty) {
                    onFirst = NavigateResultAction(navigator, 0)
                    composer.storeValue(onFirst)
                }
                // Same check for the second callback, built with index 1.
                val secondChanged = composer.hasChanged(navigator)
                var onSecond = composer.cachedValue()
                if (secondChanged || onSecond === SlotMarkers.empty) {
                    onSecond = NavigateResultAction(navigator, 1)
                    composer.storeValue(onSecond)
                }
                LoginScreen(
                    companyId, companyName, branchId, branchName, asDeveloper, extra,
                    onFirst as TwoArgFunction, onSecond as TwoArgFunction, null, composer, 0
                )
            }
            // Id 1 ignores the first, second and fourth arguments and feeds callbacks with indexes
            // 0 and 1 to the QR check-in screen.
            1 -> {
                val navigator = target as AppNavigator
                val composer = third as UiComposer
                val firstChanged = composer.hasChanged(navigator)
                var onFirst = composer.cachedValue()
                if (firstChanged || onFirst === SlotMarkers.empty) {
                    onFirst = NavigateAction(navigator, 0)
                    composer.storeValue(onFirst)
                }
                val secondChanged = composer.hasChanged(navigator)
                var onSecond = composer.cachedValue()
                if (secondChanged || onSecond === SlotMarkers.empty) {
                    onSecond = NavigateAction(navigator, 1)
                    composer.storeValue(onSecond)
                }
                ScreenEntries.qrCheckIn(onFirst as Function0<*>, onSecond as Function0<*>, null, composer, 0)
            }
            // Id 2 builds callbacks with indexes 3 and 4 for the kiosk setup screen.
            2 -> {
                val navigator = target as AppNavigator
                val composer = third as UiComposer
                val firstChanged = composer.hasChanged(navigator)
                var onFirst = composer.cachedValue()
                if (firstChanged || onFirst === SlotMarkers.empty) {
                    onFirst = NavigateAction(navigator, 3)
                    composer.storeValue(onFirst)
                }
                val secondChanged = composer.hasChanged(navigator)
                var onSecond = composer.cachedValue()
                if (secondChanged || onSecond === SlotMarkers.empty) {
                    onSecond = NavigateAction(navigator, 4)
                    composer.storeValue(onSecond)
                }
                ScreenEntries.kioskSetup(onFirst as Function0<*>, onSecond as Function0<*>, null, composer, 0)
            }
            // Ids 3 and 4 keep a single callback each, with indexes 2 and 5, and render through
            // ComposeScreenLambda with selectors 1 and 5.
            3 -> {
                val navigator = target as AppNavigator
                val composer = third as UiComposer
                val changed = composer.hasChanged(navigator)
                var onAction = composer.cachedValue()
                if (changed || onAction === SlotMarkers.empty) {
                    onAction = NavigateAction(navigator, 2)
                    composer.storeValue(onAction)
                }
                ComposeScreenLambda(onAction, null, 1.toByte()).invoke(composer, 0)
            }
            4 -> {
                val navigator = target as AppNavigator
                val composer = third as UiComposer
                val changed = composer.hasChanged(navigator)
                var onAction = composer.cachedValue()
                if (changed || onAction === SlotMarkers.empty) {
                    onAction = NavigateAction(navigator, 5)
                    composer.storeValue(onAction)
                }
                ComposeScreenLambda(onAction, null, 5.toByte()).invoke(composer, 0)
            }
            else -> {
                // Here the arguments are company id, company name, branch id and an optional
                // branch name; a null branch name becomes an empty string in every use below.
                val vmLogin = target as LoginViewModel
                val companyId = first as String
                val companyName = second as String
                val branchId = third as String
                val branchName = fourth as String?
                vmLogin.updateCompanyBranch(companyId, companyName, branchId, branchName.orEmpty())
                // The selection is saved after updateCompanyBranch has run.
                vmLogin.viewModelScope.launch {
                    vmLogin.companyDataSource.saveSelection(companyId, companyName, branchId, branchName.orEmpty())
                }
                // Atomically hide the company setup flags.
                while (true) {
                    val cur = vmLogin.mutableState.value as LoginUiState
                    val next = cur.copy(showCompanySetup = false, companySetupAsDeveloper = false)
                    // compareAndSet fails if another writer replaced the state after the read, so
                    // the loop retries from the new value; every other field of the state keeps
                    // its value.
                    if (vmLogin.mutableState.compareAndSet(cur, next)) break
                }
                val session = SessionHolder.currentSession
                // Profile sync starts only for a cached session whose profile is a platform
                // developer, and only when neither companyId nor branchId is blank.
                if (session != null && session.userProfile.isPlatformDeveloper && !StringUtils.isBlank(companyId) && !StringUtils.isBlank(branchId)) {
                    // Launched on the view model's scope, so finishLogin is cancelled when the
                    // view model is cleared.
                    vmLogin.viewModelScope.launch(
                        block = { ProfileSyncCoroutine.finishLogin(vmLogin, session, companyName, companyId, branchId, branchName.orEmpty()) }
                    )
                }
            }
        }
    }
}
