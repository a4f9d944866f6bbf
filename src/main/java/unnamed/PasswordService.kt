package unnamed

import com.brasario.checador.data.model.UserSession
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * Signs employees in with Firebase Auth and builds their session: the profile, checked against the
 * chosen company and branch and the mobile access rules, with the company's geofences.
 */
class PasswordService {
    @JvmField val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val authDataSource = AuthDataSource()
    private val repository = FirestoreRepository()

    /**
     * Tries each account email the login resolves to. When none signs in and the account still has
     * to create its password, the error says so ("Crear contraseña...").
     */
    suspend fun login(username: String, password: String, companyId: String, branchId: String): Result<UserSession> {
        val emails = runCatching { authDataSource.resolveUserEmails(companyId, username) }
            .getOrElse { return Result.failure(IllegalStateException(it.message ?: "Usuario inválido")) }
        for (email in emails) {
            val signInError = runCatching { auth.signInWithEmailAndPassword(email, password).await() }.exceptionOrNull()
            if (signInError == null) return restoreSession(companyId, branchId)
            if (signInError is CancellationException) throw signInError
            if (signInError !is FirebaseAuthException) {
                return Result.failure(signInError)
            }
        }
        if (runCatching { authDataSource.needsPasswordSetup(companyId, username) }.getOrDefault(false)) {
            return Result.failure(IllegalStateException("Crear contraseña: su usuario aún no tiene contraseña"))
        }
        return Result.failure(IllegalStateException("Usuario o contraseña incorrectos"))
    }

    /**
     * The session of the signed-in user. A blank company or branch is not checked. Company
     * failures mention "empresa" and branch failures "sucursal", which the start screen tells apart.
     */
    suspend fun restoreSession(companyId: String, branchId: String): Result<UserSession> = runCatching {
        val user = auth.currentUser ?: error("Sesión no disponible")
        val profile = repository.loadUserProfile(user.uid).getOrThrow()
        if (!profile.isPlatformDeveloper) {
            if (companyId.isNotBlank() && !companyId.equals(profile.companyId, ignoreCase = true)) {
                error("El código de empresa no es correcto o el usuario no pertenece a esa empresa")
            }
            val company = repository.validateCompany(profile.companyId).getOrThrow()
            if (company.isEffectivelySuspended) {
                error("Empresa suspendida o licencia vencida.")
            }
            if (branchId.isNotBlank()) {
                repository.validateBranch(profile.companyId, branchId).getOrThrow()
            }
        }
        repository.validateMobileAccess(profile).getOrThrow()
        val geofences = repository.loadGeofences(profile.companyId).getOrDefault(emptyList())
        val token = runCatching { user.getIdToken(false).await().token }.getOrNull() ?: ""
        UserSession(token, profile, geofences)
    }
}
