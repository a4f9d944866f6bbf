/*
 * Runs three suspend workflows that push remote data into observable UI state: kiosk setup from a
 * scanned QR, completion of a user login, and loading of one employee's absences. Kiosk setup
 * parses the QR JSON, signs in with its credentials and validates company and branch. It then
 * tries to register the device and finally stores a KioskConfig on the controller. Each hard
 * failure writes an error, reopens the scanner and returns early. Login completion rewrites the
 * session profile with the resolved ids, publishes it through SessionHolder, persists it and flags
 * success. Absence sync fills two list holders from a request repository and a Firestore
 * collection, setting a loading flag around the work.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.brasario.checador.data.model.EmployeeRequest
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

object ProfileSyncCoroutine {

    /**
     * Each status update names the current step for the UI, and every error path also clears
     * isLoading and sets showScanner so the user can scan again.
     */
    suspend fun setupKiosk(controller: PinController, startUrl: String) {
        val auth = controller.auth
        val state = controller.state

        // The setup QR carries a JSON object with the kiosk credentials and location ids
        val setupResult: Result<KioskSetup> = try {
            val raw = startUrl.trim()
            // Text not starting with a brace is rejected before parsing; malformed JSON that does
            // start with one throws and lands in the catch below.
            if (!raw.startsWith("{")) {
                Result.failure(IllegalStateException("Código QR no válido para armado de kiosko"))
            } else {
                val json = JSONObject(raw)
                // optString does not throw on a missing key, so a QR without a type field fails
                // this check instead of throwing.
                if (json.optString("type") != "kiosk_setup") {
                    Result.failure(IllegalStateException("Este QR no es un QR de armado de kiosko"))
                } else {
                    val companyId = json.optString("companyId").trim()
                    val branchId = json.optString("branchId").trim()
                    val deviceId = json.optString("deviceId").trim()
                    val email = json.optString("authEmail").trim()
                    // Unlike the other fields, the password is not trimmed, so any surrounding
                    // whitespace stays part of it.
                    val password = json.optString("bootstrapPassword")
                    // All five fields must be non-blank, while checkpointId is optional and a
                    // blank one becomes null.
                    if (companyId.isNotBlank() && branchId.isNotBlank() && deviceId.isNotBlank() &&
                        email.isNotBlank() && password.isNotBlank()
                    ) {
                        val checkpointId = json.optString("checkpointId").trim()
                        Result.success(
                            KioskSetup(
                                companyId,
                                branchId,
                                deviceId,
                                email,
                                password,
                                if (checkpointId.isBlank()) null else checkpointId
                            )
                        )
                    } else {
                        Result.failure(IllegalStateException("El QR de armado está incompleto"))
                    }
                }
            }
        } catch (e: Exception) {
            // The underlying exception message is dropped here and replaced by one generic error
            // text.
            Result.failure(IllegalStateException("Código QR de armado no válido"))
        }

        // The return inside the inline getOrElse lambda exits setupKiosk itself, not just the
        // lambda.
        val setup = setupResult.getOrElse { error ->
            state.update { it.copy(showScanner = true, isLoading = false, error = error.message) }
            return
        }

        state.update { it.copy(status = "Autenticando dispositivo…") }

        try {
            // Any existing sign-in is dropped first, so the uid read below belongs to the kiosk
            // account; sign-out errors are ignored.
            auth.signOut()
        } catch (_: Throwable) {
        }

        val authUid = try {
            auth.signInWithEmailAndPassword(setup.email, setup.password).await()
            // A null currentUser yields an empty uid, which the blank check below turns into an
            // error.
            auth.currentUser?.uid.orEmpty()
        } catch (e: Exception) {
            state.update {
                val message = e.localizedMessage ?: e.message
                it.copy(
                    showScanner = true,
                    isLoading = false,
                    error = "No se pudo autenticar el dispositivo: " + message
                )
            }
            return
        }
        if (authUid.isBlank()) {
            state.update {
                it.copy(
                    showScanner = true,
                    isLoading = false,
                    error = "No se pudo autenticar el dispositivo"
                )
            }
            return
        }

        state.update { it.copy(status = "Cargando empresa y sucursal…") }

        // Company is validated before branch and both must succeed; the branch lookup is scoped to
        // the companyId from the QR.
        val company = controller.companyRepository.validateCompany(setup.companyId).getOrElse { error ->
            state.update { it.copy(showScanner = true, isLoading = false, error = error.message) }
            return
        }
        val branch = controller.companyRepository.validateBranch(setup.companyId, setup.branchId).getOrElse { error ->
            state.update { it.copy(showScanner = true, isLoading = false, error = error.message) }
            return
        }

        state.update { it.copy(status = "Obteniendo ubicación del dispositivo…") }

        // Location is optional: without permission, or if fetching throws, it stays null and
        // latitude and longitude are passed on as null.
        val location = if (!GeoUtils.hasLocationPermission(controller.application)) {
            null
        } else {
            try {
                GeoUtils.fetchLocation(controller.application)
            } catch (_: Throwable) {
                null
            }
        }

        // Registration is best effort; setup continues if it fails
        try {
            // branch.name fills two arguments, and a missing checkpoint id is sent as an empty
            // string.
            controller.kioskRepository.registerKioskDevice(
                setup.deviceId,
                company.id,
                branch.id,
                branch.name,
                setup.checkpointId.orEmpty(),
                branch.name,
                authUid,
                location?.latitude,
                location?.longitude
            )
        } catch (_: Throwable) {
        }

        // Unlike registration, a failure here aborts setup, so the kiosk is never configured
        // without its exit PIN (the config's unlock secret) and whether that is a hash.
        val kioskRequest = controller.kioskRepository.validateKioskExitPin(company.id, setup.deviceId).getOrElse { error ->
            state.update { it.copy(showScanner = true, isLoading = false, error = error.message) }
            return
        }

        // The config is assigned only after every required step has succeeded, so an aborted setup
        // never reaches this assignment.
        controller.kioskConfig = KioskConfig(
            isKiosk = true,
            deviceId = setup.deviceId,
            companyId = company.id,
            companyName = company.name,
            branchId = branch.id,
            branchName = branch.name,
            branchExternalId = setup.checkpointId.orEmpty(),
            branchNameFromQr = branch.name,
            authUid = authUid,
            kioskRequestId = kioskRequest.pin,
            kioskRequestStatus = kioskRequest.isHash,
            latitude = location?.latitude,
            longitude = location?.longitude
        )

        // Leaves setup mode and clears the QR text field; status keeps the last progress message.
        state.update {
            it.copy(
                isSetupMode = false,
                isLoading = false,
                error = null,
                companyName = company.name,
                checkpointName = branch.name,
                qrInput = ""
            )
        }
    }

    /**
     * The resolved ids and display name are copied in as given; nothing here checks them.
     */
    suspend fun finishLogin(
        viewModel: LoginViewModel,
        session: UserSession,
        displayName: String,
        resolvedCompanyId: String,
        resolvedBranchId: String,
        accountLabel: String
    ) {
        val currentState = viewModel.mutableState
        // Only companyId, branchId and displayName change in the profile; every other session
        // field is carried over by copy.
        val updatedSession = session.copy(
            userProfile = session.userProfile.copy(
                companyId = resolvedCompanyId,
                branchId = resolvedBranchId,
                displayName = displayName
            )
        )

        // The global holder is updated before persistence, so in-memory readers see the new
        // session even if saving throws afterwards.
        SessionHolder.currentSession = updatedSession
        SessionHolder.companyId = resolvedCompanyId
        SessionHolder.branchId = resolvedBranchId
        SessionHolder.companyNameCache = displayName
        SessionHolder.companyIdCache = resolvedCompanyId

        // The username comes from the view model's current state, meaning what the user typed, not
        // from the session.
        viewModel.companyDataSource.saveSession(
            session = updatedSession,
            typedUsername = currentState.value.username
        )
        viewModel.companyDataSource.saveSelection(resolvedCompanyId, displayName, resolvedBranchId, accountLabel)
        try {
            // Migration is best effort; any failure is swallowed and login still succeeds.
            GeoUtils.migrateUserIfNeeded(updatedSession.userProfile.uid)
        } catch (_: Throwable) {
        }

        currentState.update {
            it.copy(
                isLoading = false,
                isLoginSuccess = true,
                welcomeName = updatedSession.userProfile.displayName.ifBlank { "DESARROLLADOR" }
            )
        }
    }

    suspend fun syncManualAbsences(
        profile: UserProfile?,
        approvedManualAbsences: StateHolder<List<EmployeeRequest>>,
        employeeManualAbsences: StateHolder<List<ManualAbsence>>,
        isLoading: StateHolder<Boolean>
    ) {
        val companyId = profile?.companyId.orEmpty()
        val uid = profile?.uid.orEmpty()

        // Without both ids nothing is fetched; clearing both lists means stale data from an
        // earlier profile is not left showing.
        if (companyId.isBlank() || uid.isBlank()) {
            approvedManualAbsences.value = emptyList()
            employeeManualAbsences.value = emptyList()
            isLoading.value = false
            return
        }

        isLoading.value = true

        // A new repository is built on each call.
        val requestRepo = RequestRepository()
        val requests = requestRepo.getRequests(companyId, uid)
        // A failed request fetch yields an empty list rather than an error, and the status match
        // ignores case, so APPROVED and Approved both count.
        approvedManualAbsences.value = requests.getOrNull()
            ?.filter { it.status.equals("approved", ignoreCase = true) }
            ?: emptyList()

        try {
            // Both filters are equality matches, selecting only this user's absences in this
            // company.
            val snapshot = FirebaseFirestore.getInstance().collection("manualAbsences")
                .whereEqualTo("companyId", companyId)
                .whereEqualTo("userId", uid)
                .get()
                .await()

            employeeManualAbsences.value = snapshot.documents.mapNotNull { doc ->
                val date = doc.getString("date")?.take(10).orEmpty()
                if (date.isBlank()) null
                else ManualAbsence(
                    date = date,
                    payStatus = doc.getString("payStatus") ?: "without_pay",
                    justification = doc.getString("justification").orEmpty()
                )
            }
        } catch (_: Exception) {
            // On query failure only the absence list is emptied; the approved requests set above
            // are kept.
            employeeManualAbsences.value = emptyList()
        }

        // Loading is cleared after both the success path and a caught query failure.
        isLoading.value = false
    }
}
