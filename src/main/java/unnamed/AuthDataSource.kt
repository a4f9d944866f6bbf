/*
 * Resolves a company key plus a login, either an email or a plain user name, into Firestore
 * document ids and candidate sign-in emails, and runs the first-time password setup. Lookups use
 * the userLoginIndex and passwordBootstraps collections, either by matching authEmail or by a
 * normalized key built by buildLoginKey. needsPasswordSetup and setupPassword check Firestore
 * first and fall back to Cloud Functions in us-central1. completePasswordSetup signs in with a
 * stored bootstrap password, replaces it, clears the setup flags and signs out, so the
 * FirebaseAuth current user is state these calls change.
 */
package unnamed

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await
import java.time.Instant
import java.util.Locale

class AuthDataSource {
    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val functions = FirebaseFunctions.getInstance("us-central1")

    /**
     * For an email login, queries each collection for up to 10 documents with that authEmail and
     * returns the id of the first whose trimmed, lowercased companyId equals the company key; a
     * failed query moves on to the next collection. With no match, or for a non-email login, it
     * returns the built login key: company " Acme " with login "José Pérez" gives
     * "acme__joseperez".
     */
    suspend fun findCompanyId(companyKey: String, login: String): String {
        val normalizedCompanyKey = companyKey.trim().lowercase(Locale.ROOT)
        val normalized = login.trim()
        if (normalized.contains('@')) {
            val normalizedEmail = normalized.lowercase(Locale.ROOT)
            // Order matters: a match in userLoginIndex wins over one in passwordBootstraps.
            val collections = listOf("userLoginIndex", "passwordBootstraps")
            for (collectionName in collections) {
                try {
                    val snapshot = firestore.collection(collectionName)
                        .whereEqualTo("authEmail", normalizedEmail)
                        .limit(10)
                        .get()
                        .await()
                    // The query filters only by email, so the company check happens here; a
                    // document without companyId compares as an empty string and never matches a
                    // non-empty key.
                    val matches = snapshot.documents.filter { doc ->
                        val docCompanyId = (doc.getString("companyId") ?: "")
                            .trim()
                            .lowercase(Locale.ROOT)
                        docCompanyId == normalizedCompanyKey
                    }
                    if (matches.isNotEmpty()) {
                        return matches.first().id
                    }
                } catch (_: Exception) {
                    // Probar con la siguiente coleccion
                }
            }
            return buildLoginKey(normalizedCompanyKey, normalized)
        }
        return buildLoginKey(normalizedCompanyKey, normalized)
    }

    /**
     * Yields the first candidate from resolveUserEmails: the stored authEmail when one was found,
     * otherwise the synthetic address.
     */
    suspend fun resolveUserEmail(companyKey: String, login: String): String {
        return resolveUserEmails(companyKey, login).first()
    }

    /**
     * Emails are only trimmed and lowercased. Other logins are uppercased, accented vowels and Ñ
     * are folded to plain letters, and everything outside A-Z and 0-9 is dropped before
     * lowercasing, so "Ñoño-12" becomes "nono12".
     */
    private fun buildLoginKey(companyKey: String, login: String): String {
        val companyKeyClean = companyKey.trim().lowercase(Locale.ROOT)
        val loginKey = if (login.contains('@')) {
            login.trim().lowercase(Locale.ROOT)
        } else {
            login.trim()
                .uppercase(Locale.ROOT)
                .replace("[ÁÀÄÂ]".toRegex(), "A")
                .replace("[ÉÈËÊ]".toRegex(), "E")
                .replace("[ÍÌÏÎ]".toRegex(), "I")
                .replace("[ÓÒÖÔ]".toRegex(), "O")
                .replace("[ÚÙÜÛ]".toRegex(), "U")
                .replace("Ñ", "N")
                .replace("[^A-Z0-9]".toRegex(), "")
                .lowercase(Locale.ROOT)
        }
        // The separator keeps the company part and the login part apart in the document id.
        return "$companyKeyClean$LOGIN_KEY_SEPARATOR$loginKey"
    }

    /**
     * For an email login it returns just that email, lowercased. Otherwise it reads the document
     * at the login key in each collection, adds any authEmail containing '@', appends a synthetic
     * address and removes duplicates, so a returned list always has at least one entry.
     */
    suspend fun resolveUserEmails(companyKey: String, login: String): List<String> {
        val normalized = login.trim().toString()

        if (normalized.contains('@')) {
            return listOf(normalized.lowercase(Locale.ROOT))
        }
        val normalizedCompanyKey = companyKey.trim().lowercase(Locale.ROOT)

        val loginKey = buildLoginKey(normalizedCompanyKey, normalized)
        val emails = mutableListOf<String>()

        val collections = listOf("userLoginIndex", "passwordBootstraps")

        for (collectionName in collections) {
            try {
                val snapshot = firestore.collection(collectionName).document(loginKey).get().await()
                val email = snapshot.getString("authEmail").orEmpty()
                if (email.contains('@')) {
                    emails += email.lowercase(Locale.ROOT)
                }
            } catch (e: Exception) {
                // Intentar siguiente colección si falla
            }
        }

        // Applies the same folding as buildLoginKey to build the local part of the synthetic
        // address.
        val normalizedLogin = normalized.uppercase()
            .replace(Regex("[ÁÀÄÂ]"), "A")
            .replace(Regex("[ÉÈËÊ]"), "E")
            .replace(Regex("[ÍÌÏÎ]"), "I")
            .replace(Regex("[ÓÒÖÔ]"), "O")
            .replace(Regex("[ÚÙÜÛ]"), "U")
            .replace("Ñ", "N")
            .replace(Regex("[^A-Z0-9]"), "")
            .lowercase(Locale.ROOT)

        // These checks run only after the Firestore reads; a login made only of symbols, such as
        // "--", folds to an empty string and is rejected here.
        if (normalizedLogin.isBlank()) {
            throw IllegalArgumentException("Usuario inválido")
        }

        if (normalizedCompanyKey.isBlank()) {
            throw IllegalArgumentException("Empresa requerida")
        }

        emails += "$normalizedLogin@$normalizedCompanyKey.checador.local"

        return emails.distinct()
    }

    /**
     * Blank inputs return false without any reads. The checks run in order: a bootstrap document
     * at the resolved id, then the mustSetPassword flag in userLoginIndex, then the
     * getMobilePasswordStatus function. A failing Firestore read falls through to the next check,
     * and a failing function call yields false.
     */
    suspend fun needsPasswordSetup(companyKey: String, login: String): Boolean {
        val normalizedCompanyKey = companyKey.trim().lowercase(Locale.ROOT)
        val normalized = login.trim().toString()
        if (normalizedCompanyKey.isBlank() || normalized.isBlank()) return false
        val companyId = findCompanyId(normalizedCompanyKey, normalized)

        // Primero, verificar si hay un bootstrap pendiente
        try {
            val bootstrapDoc = firestore.collection("passwordBootstraps").document(companyId).get().await()
            if (bootstrapDoc.exists()) {
                return true
            }
        } catch (_: Exception) {
        }

        // Si no hay bootstrap, verificar el flag en userLoginIndex
        try {
            val docRef = firestore.collection("userLoginIndex").document(companyId)
            val mustSet = docRef.get().await()
                .takeIf { it.exists() }
                ?.getBoolean("mustSetPassword")

            if (mustSet == true) {
                return true
            }
        } catch (_: Exception) {
        }

        // Si no se puede verificar localmente, usar Cloud Function como fallback
        return try {
            val callable = functions.getHttpsCallable("getMobilePasswordStatus")
            val payload = mapOf("companyId" to normalizedCompanyKey, "login" to normalized)
            val callSnapshot = callable.call(payload).await()
            val data = (callSnapshot.data as? Map<*, *>).orEmpty()
            // Only a Boolean true counts; a missing key or any other value gives false.
            data["mustSetPassword"] == true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * A weak password is rejected before any network call. The client-side completePasswordSetup
     * runs first and is returned on success; only on failure is completeMobilePasswordSetup
     * called.
     */
    suspend fun setupPassword(companyKey: String, login: String, newPassword: String): Result<Unit> {
        if (!UiUtils.isStrongPassword(newPassword)) {
            return Result.failure(IllegalStateException("La contraseña no cumple los requisitos"))
        }

        val normalizedCompanyKey = companyKey.trim().lowercase(Locale.ROOT)
        val normalized = login.trim().toString()

        val direct = completePasswordSetup(normalizedCompanyKey, login, newPassword)
        if (direct.isSuccess) return direct

        return try {
            val callable = functions.getHttpsCallable("completeMobilePasswordSetup")
            val payload = mapOf(
                "companyId" to normalizedCompanyKey,
                "login" to normalized,
                "password" to newPassword,
            )
            callable.call(payload).await()
            Result.success(Unit)
        } catch (e: Exception) {
            // The message comes from the function's exception, then from the direct attempt, then
            // a default. Status prefixes such as "NOT_FOUND: " are stripped, and a blank result
            // falls back to the default.
            val callableMessage = direct.exceptionOrNull()?.message
            val message = e.localizedMessage ?: e.message ?: callableMessage ?: "No se pudo crear la contraseña"
            val cleaned = message
                .removePrefix("INTERNAL: ")
                .removePrefix("FAILED_PRECONDITION: ")
                .removePrefix("NOT_FOUND: ")
                .removePrefix("INVALID_ARGUMENT: ")
                .trim()
            Result.failure(IllegalStateException(cleaned.ifBlank { "No se pudo crear la contraseña" }))
        }
    }


    /**
     * Needs a bootstrap document with a non-blank bootstrap password and uid; a blank authEmail is
     * replaced by resolveUserEmail. It signs in with the bootstrap password, checks that the uid
     * matches, then reauthenticates and sets the new password.
     */
    @JvmName("completePasswordSetup")
    suspend fun completePasswordSetup(companyKey: String, login: String, newPassword: String): Result<Unit> {
        return try {
            val companyId = findCompanyId(companyKey, login)
            val bootstrapRef = firestore.collection("passwordBootstraps").document(companyId)
            val bootstrapDoc = bootstrapRef.get().await()
            if (!bootstrapDoc.exists()) {
                return Result.failure(IllegalStateException("No hay contraseña pendiente de crear"))
            }
            val bootstrapPassword = bootstrapDoc.getString("bootstrap").orEmpty()
            val uid = bootstrapDoc.getString("uid").orEmpty()
            val authEmail = bootstrapDoc.getString("authEmail").orEmpty().ifBlank {
                resolveUserEmail(companyKey, login)
            }
            if (bootstrapPassword.isBlank() || uid.isBlank()) {
                return Result.failure(IllegalStateException("Datos de alta incompletos"))
            }

            auth.signInWithEmailAndPassword(authEmail, bootstrapPassword).await()
            val user = auth.currentUser ?: return Result.failure(IllegalStateException("No se pudo iniciar sesión temporal"))
            // Signing out before returning keeps the mismatched account from staying signed in.
            if (user.uid != uid) {
                auth.signOut()
                return Result.failure(IllegalStateException("Usuario no coincide"))
            }

            // Reauthenticating just before updatePassword gives Firebase the recent sign-in it can
            // require for a password change.
            val credential = EmailAuthProvider.getCredential(authEmail, bootstrapPassword)
            user.reauthenticate(credential).await()
            user.updatePassword(newPassword).await()

            // Unlike the two writes after it, a failure here reaches the outer catch and makes the
            // whole call return failure.
            val userRef = firestore.collection("users").document(uid)
            userRef.update(
                hashMapOf<String, Any>(
                    "mustSetPassword" to false,
                    "passwordSetAt" to Instant.now().toString()
                )
            ).await()
            // The index flag update is best-effort; a failure is ignored and the call still
            // succeeds.
            try {
                val docRef = firestore.collection("userLoginIndex").document(companyId)
                docRef.update(
                    hashMapOf<String, Any>(
                        "mustSetPassword" to false,
                        "updatedAt" to Instant.now().toString()
                    )
                ).await()
            } catch (_: Exception) {
                // Se ignora el fallo al actualizar el índice
            }

            // Deleting the bootstrap is also best-effort, so a leftover document can still make
            // needsPasswordSetup return true.
            try {
                bootstrapRef.delete().await()
            } catch (_: Exception) {
                // Se ignora el fallo al borrar el bootstrap
            }
            // The session is ended on success, so the temporary sign-in never outlives the call.
            auth.signOut()
            Result.success(Unit)
        } catch (e: Exception) {
            // Signs out on any failure as well, ignoring errors from the sign-out itself.
            try {
                auth.signOut()
            } catch (_: Exception) {
            }
            val message = e.localizedMessage ?: e.message ?: "No se pudo crear la contraseña"
            Result.failure(IllegalStateException(message))
        }
    }

    companion object {
        /**
         * Joins the company key and the login key in buildLoginKey.
         */
        private const val LOGIN_KEY_SEPARATOR = "__"
    }
}
