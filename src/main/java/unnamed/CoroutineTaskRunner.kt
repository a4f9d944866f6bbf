package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.datastore.preferences.core.edit
import com.brasario.checador.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Background work launched by kind (first and second are the values the launcher hands on):
 * 0/1 hand an interaction (press, then its release) to the interaction source; 5 is the boot
 * receiver's work; 7 saves the password form of SettingsViewModel; 22 activates the kiosk once the
 * admin PIN matched. ChannelBridge keeps one as its handler.
 */
class CoroutineTaskRunner(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0, 1 -> (first as MutableInteractionSource).emit(second as Interaction)
            5 -> {
                val context = first as Context
                val pending = second as BroadcastReceiver.PendingResult
                try {
                    // A device set up as a kiosk comes back to the kiosk screen after a restart.
                    if (CompanyDataSource(context).kioskEnabledFlow.first()) {
                        context.startActivity(Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                } finally {
                    // The broadcast is released on every path, also when the store cannot be read.
                    pending.finish()
                }
            }
            7 -> {
                val form = second as PasswordFormState
                @Suppress("UNCHECKED_CAST")
                val state = (first as SettingsViewModel).state as MutableStateFlow<PasswordFormState>
                state.update { it.copy(loading = true, error = null, success = false) }
                val result = AttendanceRepository.changePassword(form.currentPassword, form.newPassword)
                val failure = result.exceptionOrNull()
                // A saved password empties the form; a failure keeps what was typed.
                if (failure == null) {
                    state.update { PasswordFormState("", "", "", false, null, true) }
                } else {
                    state.update { it.copy(loading = false, error = failure.message ?: "No se pudo cambiar la contraseña") }
                }
            }
            22 -> {
                val controller = first as PinController
                val config = second as KioskConfig2
                val ds = CompanyDataSource(controller.getApplication())
                // The whole configuration is stored, so the kiosk screen finds its device, company,
                // branch and checkpoint, and the exit PIN, also after a restart.
                ds.context.dataStore.edit {
                    it[ds.kioskEnabledKey] = true
                    it[ds.kioskDeviceIdKey] = config.deviceId ?: ""
                    it[ds.kioskCompanyIdKey] = config.companyId ?: ""
                    it[ds.kioskCompanyNameKey] = config.companyName ?: ""
                    it[ds.kioskBranchIdKey] = config.branchId ?: ""
                    it[ds.kioskBranchNameKey] = config.branchName ?: ""
                    it[ds.kioskCheckpointIdKey] = config.checkpointId ?: ""
                    it[ds.kioskCheckpointNameKey] = config.checkpointName ?: ""
                    it[ds.kioskAuthUidKey] = config.authUid ?: ""
                    it[ds.kioskUnlockSecretKey] = config.unlockSecret ?: ""
                    it[ds.kioskUnlockIsHashKey] = config.unlockSecretIsHash
                    config.armLat?.let { lat -> it[ds.kioskArmLatKey] = lat }
                    config.armLng?.let { lng -> it[ds.kioskArmLngKey] = lng }
                }
            }
        }
    }
}
