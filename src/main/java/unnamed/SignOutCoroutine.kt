package unnamed

import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first

/** Holds two coroutine bodies; [variant] 0 signs the user out, 1 emits a value with a fresh id. */
class SignOutCoroutine {
    val variant: Byte
    var service: Any?
    val source: Any?
    val flag: Boolean
    val target: Any?
    val payload: Any?

    constructor(
        passwordService: PasswordService,
        companyDataSource: CompanyDataSource,
        restoreCompany: Boolean,
        navigator: NavHostController,
        route: String,
    ) {
        variant = 0
        service = passwordService
        source = companyDataSource
        flag = restoreCompany
        target = navigator
        payload = route
    }

    constructor(ref: os2, valueKey: ValueKey, value: Any?, notify: Boolean) {
        // This variant never touches service, so it stays null.
        variant = 1
        service = null
        source = ref
        target = valueKey
        payload = value
        flag = notify
    }

    suspend fun run(scope: Any?) {
        when (variant.toInt()) {
            0 -> {
                val navigator = target as NavHostController
                val companyDataSource = source as CompanyDataSource
                val uid = SessionHolder.currentSession?.userProfile?.uid ?: ""
                // A missing uid becomes "", which skips beforeSignOut.
                if (!uid.isBlank()) {
                    try {
                        UserRepository.instance.beforeSignOut(uid)
                    } catch (_: Throwable) {
                        // Sign-out goes on even if this step fails.
                    }
                }
                ((service as PasswordService).auth as FirebaseAuth).signOut()
                // The session is cleared and the data source reset only after Firebase sign-out.
                SessionHolder.clearSession()
                // The saved company is read before the reset clears it, so it can be restored.
                val saved = companyDataSource.sessionFlow.first()
                companyDataSource.clearSession()
                if (flag) {
                    // The restore is written before the state is read, so the login route sees the
                    // restored company.
                    companyDataSource.saveSelection(saved.companyId, saved.companyName, saved.branchId, saved.branchName)
                }
                val company = companyDataSource.sessionFlow.first()
                // The login replaces the whole back stack.
                navigator.navigate(
                    LoginRoute(company.companyId, company.companyName, company.branchId, flag, company.branchName, payload as String)
                ) { popUpTo(navigator.graph.id) { inclusive = true } }
            }
            else -> {
                val valueKey = target as ValueKey
                val ref = source as os2
                val collector = scope as av0
                val container = valueKey.container()
                // A new id from the shared counter is stored on ref before emitting, so the posted
                // event carries the same id.
                ref.a = container.ids.counter.incrementAndGet()
                collector.b(payload)
                if (flag) {
                    // A null payload is posted with hash 0.
                    valueKey.events.post(ValueHolder(payload?.hashCode() ?: 0, ref.a, payload))
                }
            }
        }
    }
}
