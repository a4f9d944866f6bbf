/*
 * Stores a personal login session and a kiosk configuration side by side in one preferences
 * DataStore, and exposes them as mapped flows. Each flow emits again whenever any key in the store
 * changes. Each write function applies its changes in a single edit transaction. Because both
 * groups of keys share the store, clearing the session leaves the kiosk setup in place.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * This property delegate keeps one DataStore instance for the "session" file. Every
 * CompanyDataSource and saveKioskUnlock share that instance, since DataStore allows only one
 * active instance per file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "session")

class CompanyDataSource(val context: Context) {

    // ── Sesión personal ─────────────────────────────────────────
    val rememberMeKey = booleanPreferencesKey("remember_me")
    val emailKey = stringPreferencesKey("email")
    val passwordKey = stringPreferencesKey("password")
    val displayNameKey = stringPreferencesKey("display_name")
    val companyIdKey = stringPreferencesKey("company_id")
    val companyNameKey = stringPreferencesKey("company_name")
    val branchIdKey = stringPreferencesKey("branch_id")
    val branchNameKey = stringPreferencesKey("branch_name")

    // ── Kiosk ───────────────────────────────────────────────────
    val kioskEnabledKey = booleanPreferencesKey("kiosk_enabled")
    val kioskDeviceIdKey = stringPreferencesKey("kiosk_device_id")
    val kioskCompanyIdKey = stringPreferencesKey("kiosk_company_id")
    val kioskCompanyNameKey = stringPreferencesKey("kiosk_company_name")
    val kioskBranchIdKey = stringPreferencesKey("kiosk_branch_id")
    val kioskBranchNameKey = stringPreferencesKey("kiosk_branch_name")
    val kioskCheckpointIdKey = stringPreferencesKey("kiosk_checkpoint_id")
    val kioskCheckpointNameKey = stringPreferencesKey("kiosk_checkpoint_name")
    val kioskAuthUidKey = stringPreferencesKey("kiosk_auth_uid")
    // The unlock value is paired with kioskUnlockIsHashKey. saveKioskUnlock writes both, but
    // loadState removes only this entry.
    val kioskUnlockSecretKey = stringPreferencesKey("kiosk_unlock_secret")
    val kioskUnlockIsHashKey = booleanPreferencesKey("kiosk_unlock_is_hash")
    // The arm coordinates have no default, so userFlow reports null for them until something
    // stores them.
    val kioskArmLatKey = doublePreferencesKey("kiosk_arm_lat")
    val kioskArmLngKey = doublePreferencesKey("kiosk_arm_lng")

    // Absent keys fall back to false or the empty string, never null. After clearSession, this
    // flow emits rememberMe false with every text field empty.
    val sessionFlow: Flow<SavedLogin> = context.dataStore.data.map { prefs ->
        SavedLogin(
            rememberMe = prefs[rememberMeKey] ?: false,
            email = prefs[emailKey] ?: "",
            password = prefs[passwordKey] ?: "",
            displayName = prefs[displayNameKey] ?: "",
            companyId = prefs[companyIdKey] ?: "",
            companyName = prefs[companyNameKey] ?: "",
            branchId = prefs[branchIdKey] ?: "",
            branchName = prefs[branchNameKey] ?: "",
        )
    }

    init {
        // lecturas del flujo de datos sin uso posterior
        context.dataStore.data
        context.dataStore.data
    }

    val kioskEnabledFlow: Flow<Boolean> = context.dataStore.data.map { prefs ->
        prefs[kioskEnabledKey] ?: false
    }

    init {
        context.dataStore.data
    }

    // Kiosk strings and doubles stay null when missing, and only the two booleans default to
    // false. The arguments are positional, so their order must match KioskConfig2.
    val userFlow: Flow<KioskConfig2> = context.dataStore.data.map { prefs ->
        KioskConfig2(
            prefs[kioskEnabledKey] ?: false,
            prefs[kioskDeviceIdKey],
            prefs[kioskCompanyIdKey],
            prefs[kioskCompanyNameKey],
            prefs[kioskBranchIdKey],
            prefs[kioskBranchNameKey],
            prefs[kioskCheckpointIdKey],
            prefs[kioskCheckpointNameKey],
            prefs[kioskAuthUidKey],
            prefs[kioskUnlockSecretKey],
            prefs[kioskUnlockIsHashKey] ?: false,
            prefs[kioskArmLatKey],
            prefs[kioskArmLngKey],
        )
    }

    // Always sets rememberMe to true and stores the username exactly as typed under the email key.
    // The password and the company/branch selection keep their previous values.
    suspend fun saveSession(session: UserSession, typedUsername: String) {
        context.dataStore.edit { prefs ->
            prefs[rememberMeKey] = true
            prefs[emailKey] = typedUsername
            prefs[displayNameKey] = session.userProfile.displayName
        }
    }

    // All four values change in one transaction, so collectors never see a company from one
    // selection paired with a branch from another.
    suspend fun saveSelection(companyId: String, companyName: String, branchId: String, branchName: String) {
        context.dataStore.edit { prefs ->
            prefs[companyIdKey] = companyId
            prefs[companyNameKey] = companyName
            prefs[branchIdKey] = branchId
            prefs[branchNameKey] = branchName
        }
    }

    // Removes only the personal-session keys. Every kiosk key survives, so kiosk mode stays
    // configured afterwards.
    suspend fun clearSession() {
        context.dataStore.edit { prefs ->
            prefs.remove(rememberMeKey)
            prefs.remove(emailKey)
            prefs.remove(passwordKey)
            prefs.remove(displayNameKey)
            prefs.remove(companyIdKey)
            prefs.remove(companyNameKey)
            prefs.remove(branchIdKey)
            prefs.remove(branchNameKey)
        }
    }

    // The kiosk snapshot is taken before the unlock entry is deleted, and the returned object is a
    // copy of that earlier snapshot.
    suspend fun loadState(): KioskConfig2 {
        val config = userFlow.first()
        context.dataStore.edit { prefs ->
            prefs.remove(kioskUnlockSecretKey)
        }
        // copia con el secreto en null
        return KioskConfig2.copy(config, null, false, null, null, 0x1C01)
    }

    // Sets the enabled flag and the company and branch only. Device, checkpoint, auth uid, unlock
    // and coordinate entries keep whatever was stored before.
    suspend fun saveKioskConfig(companyId: String, companyName: String, branchId: String, branchName: String) {
        context.dataStore.edit { prefs ->
            prefs[kioskEnabledKey] = true
            prefs[kioskCompanyIdKey] = companyId
            prefs[kioskCompanyNameKey] = companyName
            prefs[kioskBranchIdKey] = branchId
            prefs[kioskBranchNameKey] = branchName
        }
    }

}
