/*
 * Reads and writes Firestore documents for companies, branches, kiosk devices, geofences,
 * employees, roles, terminals and notifications, and wraps each outcome in a Result. Most methods
 * run inside runCatching and end with recoverCatching, which replaces a thrown exception with an
 * IllegalStateException carrying a Spanish message. A failure raised with an explicit return
 * Result.failure leaves the whole function at once, so it keeps its own message. Many reads report
 * a count to UiUtils.recordPendingUsage, and loadUserProfile also sets UiUtils.sessionTag, so that
 * shared state changes as profiles load. loadUserProfile calls loadRolePermissions,
 * validateMobileAccess calls validateTerminal, and the companion parsers turn raw maps into Branch
 * and Company.
 */
package unnamed

import android.util.Base64
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.Company
import com.brasario.checador.data.model.Geofence
import com.brasario.checador.data.model.KioskDevice
import com.brasario.checador.data.model.MobileAccess
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Its only state is the Firestore handle. Every method except the three bridge functions at the
 * end suspends, so callers must be inside a coroutine.
 */
class FirestoreRepository {
    /**
     * The default Firestore instance, taken once per repository and shared by every query and
     * write below.
     */
    private val db = FirebaseFirestore.getInstance()

    /**
     * Deletes the document with that ID. Unlike most methods here, a failure keeps the original
     * exception instead of a translated message.
     */
    suspend fun deleteNotification(notificationId: String): Result<Unit> = runCatching {
        db.collection("userNotifications").document(notificationId).delete().await()
    }
    /**
     * Turns an employee number within a company into a full profile: one query on companyId and
     * employeeId, then a second read through loadUserProfile.
     */
    suspend fun findEmployeeByNumber(companyId: String, employeeNumber: Int): Result<UserProfile> {
        return runCatching {
            // Rejects blank companies and numbers of zero or below before any query. The return
            // leaves the function directly, so recoverCatching does not rewrap this message.
            if (companyId.isBlank() || employeeNumber <= 0) {
                return Result.failure(IllegalStateException("Número de empleado no válido"))
            }
            // A document without an active field counts as active; only an explicit false skips
            // it. If several documents share the number, the first one not marked inactive, in
            // query order, wins.
            val match = db.collection("users")
                .whereEqualTo("companyId", companyId)
                .whereEqualTo("employeeId", employeeNumber)
                .get()
                .await()
                .documents
                .firstOrNull { it.getBoolean("active") != false }
                ?: return Result.failure(IllegalStateException("Empleado no encontrado o inactivo"))
            // Returns loadUserProfile's Result directly, so its messages reach the caller
            // unchanged and the surrounding recoverCatching only handles errors from the query.
            return loadUserProfile(match.id)
        }.recoverCatching { e ->
            error("Error al buscar empleado: ${e.localizedMessage ?: e.message}")
        }
    }

    suspend fun loadBranches(companyId: String): Result<List<Branch>> = runCatching {
        val snapshot = db.collection("branches")
            .whereEqualTo("companyId", companyId)
            .whereEqualTo("active", true)
            .get().await()
        // Counts at least one even when nothing matches: 0 documents records 1, and 7 records 7.
        UiUtils.recordPendingUsage(maxOf(1, snapshot.size()), companyId)
        // Branches with a blank name are dropped before sorting. The sort uses plain String order,
        // so it is case-sensitive.
        snapshot.documents.map { parseBranch(it.id, it.data) }.filter { it.name.isNotBlank() }.sortedBy { it.name }
    }.recoverCatching { e ->
        error("Error al cargar sucursales: ${e.localizedMessage ?: e.message}")
    }

    /**
     * Only documents with active set to true are returned, so a missing field excludes the
     * company. Unlike the branch loader, nothing is reported to recordPendingUsage.
     */
    suspend fun loadCompanies(): Result<List<Company>> = runCatching {
        db.collection("companies")
            .whereEqualTo("active", true)
            .get()
            .await()
            .documents
            .map { parseCompany(it.id, it.data) }
            .filter { it.name.isNotBlank() }
            .sortedBy { it.name }
    }.recoverCatching { e ->
        error("Error al cargar empresas: ${e.localizedMessage ?: e.message}")
    }

    suspend fun validateBranch(companyId: String, branchId: String): Result<Branch> {
        return runCatching {
            val doc = db.collection("branches").document(branchId).get().await()
            // Recorded before the existence check, so a missing branch still counts as one read.
            UiUtils.recordPendingUsage(1, companyId)
            // A missing document and a branch owned by a different company return the same
            // message, and this early return skips the recoverCatching prefix.
            if (!doc.exists() || doc.getString("companyId") != companyId) {
                return Result.failure(IllegalStateException("Sucursal no disponible"))
            }
            parseBranch(doc.id, doc.data)
        }.recoverCatching { e ->
            error("Error al validar sucursal: ${e.localizedMessage ?: e.message}")
        }
    }

    suspend fun validateCompany(companyId: String): Result<Company> {
        return runCatching {
            val doc = db.collection("companies").document(companyId).get().await()
            UiUtils.recordPendingUsage(1, companyId)
            // Requires active to be exactly true, so a document without the field counts as
            // unavailable.
            if (!doc.exists() || doc.getBoolean("active") != true) {
                return Result.failure(IllegalStateException("Empresa no disponible"))
            }
            parseCompany(doc.id, doc.data)
        }.recoverCatching { e ->
            error("Error al validar empresa: ${e.localizedMessage ?: e.message}")
        }
    }

    /** Valida la empresa por su código. */
    suspend fun validateCompanyCode(code: String): Result<Company> {
        // The code is trimmed and lowercased and then used as the company document ID, so "  AbC1
        // " looks up the document "abc1".
        val normalized = code.trim().lowercase()
        if (normalized.isBlank()) {
            return Result.failure(IllegalStateException("Indique el código de empresa"))
        }
        // Any failure from validateCompany is replaced by one fixed message. That includes an
        // inactive or missing company and a network error.
        return validateCompany(normalized).recoverCatching {
            error("El código de empresa no es correcto")
        }
    }

    /** Lee el dispositivo de kiosko. */
    suspend fun loadKioskDevice(deviceId: String): Result<KioskDevice> {
        return runCatching {
            val doc = db.collection("kioskDevices").document(deviceId).get().await()
            // The company ID is taken from the document before its existence is checked, so a
            // missing device reports a null company.
            UiUtils.recordPendingUsage(1, doc.getString("companyId"))
            if (!doc.exists()) return Result.failure(IllegalStateException("Dispositivo kiosko no registrado"))
            // Missing string fields become empty strings, and a missing active flag counts as
            // true. validateKioskExitPin reads unlockPinHash from this result.
            KioskDevice(
                id = doc.id,
                companyId = doc.getString("companyId").orEmpty(),
                branchId = doc.getString("branchId").orEmpty(),
                branchName = doc.getString("branchName").orEmpty(),
                checkpointId = doc.getString("checkpointId").orEmpty(),
                checkpointName = doc.getString("checkpointName").orEmpty(),
                authUid = doc.getString("authUid").orEmpty(),
                active = doc.getBoolean("active") ?: true,
                unlockPinHash = doc.getString("unlockPinHash").orEmpty(),
            )
        }.recoverCatching { e -> error("Error al leer dispositivo kiosko: ${e.localizedMessage ?: e.message}") }
    }

    suspend fun loadGeofences(companyId: String): Result<List<Geofence>> = runCatching {
        // The server filters to active geofences, so the active default of false below never
        // applies to a returned item.
        val snapshot = db.collection("geofences").whereEqualTo("companyId", companyId)
            .whereEqualTo("active", true).get().await()
        // Missing coordinates and radius become 0.0, while branchId stays null when absent.
        snapshot.documents.map { d ->
            Geofence(
                id = d.id, companyId = d.getString("companyId") ?: "", branchId = d.getString("branchId"),
                name = d.getString("name") ?: "", lat = d.getDouble("lat") ?: 0.0,
                lng = d.getDouble("lng") ?: 0.0, radius = d.getDouble("radius") ?: 0.0,
                active = d.getBoolean("active") ?: false
            )
        }
    }.recoverCatching { e -> error("Error de conexión: ${e.localizedMessage ?: e.message}") }

    suspend fun loadUserProfile(userId: String): Result<UserProfile> {
        return runCatching {
            val doc = db.collection("users").document(userId).get().await()
            // A missing user returns at once with this message and bypasses the generic connection
            // message.
            if (!doc.exists()) return Result.failure(IllegalStateException("Empleado no vigente."))
            val role = doc.getString("role") ?: "employee"
            // The cast only checks that the value is a map. Values of the wrong type inside it
            // fall back to the defaults below.
            val mobileMap = doc.get("mobileAccess") as? Map<String, Any?>
            // With no mobileAccess map, access is enabled, photo and QR scan are required, and GPS
            // is not. For fieldCheckInDays, a stored list of 1, 3, 3, 9 and a text value yields 1
            // and 3.
            val mobileAccess = MobileAccess(
                enabled = mobileMap?.get("enabled") as? Boolean ?: true,
                validFrom = mobileMap?.get("validFrom") as? String,
                validTo = mobileMap?.get("validTo") as? String,
                requirePhoto = mobileMap?.get("requirePhoto") as? Boolean ?: true,
                requireGps = mobileMap?.get("requireGps") as? Boolean ?: false,
                requireQrScan = mobileMap?.get("requireQrScan") as? Boolean ?: true,
                // Días de la semana (0..6) sin repetir
                fieldCheckInDays = (mobileMap?.get("fieldCheckInDays") as? List<*>)
                    ?.mapNotNull { v -> (v as? Number)?.toInt() }
                    ?.filter { it in 0..6 }
                    ?.distinct()
                    ?: emptyList()
            )
            val adminEmail = doc.getString("email") ?: ""
            val roleId = doc.getString("assignedRoleId") ?: ""
            val companyId = doc.getString("companyId") ?: ""
            // Changes shared state: each profile load that gets this far overwrites
            // UiUtils.sessionTag with this company, or with null when the company is blank.
            UiUtils.sessionTag = companyId.ifBlank { null }
            UiUtils.recordPendingUsage(1, companyId.ifBlank { null })
            // Cargar permisos del rol asignado al empleado
            val permissions = loadRolePermissions(companyId, roleId)
            // Permissions come from loadRolePermissions, which never fails, so a missing or
            // foreign role gives an empty map instead of an error. isPlatformDeveloper compares
            // the trimmed, lowercased email with one fixed address, and validateMobileAccess skips
            // every check for such users. lunchEnabled stays null when the field is absent, so
            // callers can tell absent from false. hireDate and the seed period keep only their
            // first ten characters.
            UserProfile(
                uid = userId,
                companyId = companyId,
                branchId = doc.getString("branchId"),
                branchName = doc.getString("branchName") ?: "",
                employeeId = doc.getLong("employeeId")?.toInt() ?: 0,
                pin = doc.getLong("pin")?.toInt() ?: 0,
                displayName = doc.getString("displayName") ?: "",
                username = doc.getString("username") ?: "",
                email = adminEmail,
                phone = doc.getString("phone") ?: "",
                terminalId = doc.getString("terminalId") ?: "",
                serieId = doc.getLong("serieId")?.toInt() ?: 0,
                clienteId = doc.getLong("clienteId")?.toInt() ?: 0,
                nsTerminal = doc.getString("nsTerminal") ?: "",
                role = role,
                positionId = doc.getString("positionId") ?: "",
                positionName = doc.getString("positionName") ?: "",
                autoExitEnabled = doc.getBoolean("autoExitEnabled") ?: false,
                autoExitAlarmEnabled = doc.getBoolean("autoExitAlarmEnabled") ?: false,
                autoExitAlarmMinutes = when (doc.getLong("autoExitAlarmMinutes") ?: 10L) {
                    // Only 0, 5 and 10 are kept. A stored 15, any other value, or a missing field
                    // becomes 10.
                    0L -> 0; 5L -> 5; else -> 10
                },
                assignedRoleId = roleId,
                assignedRoleName = doc.getString("assignedRoleName") ?: "",
                mobileAccess = mobileAccess,
                allowedBranchIds = (doc.get("allowedBranchIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                multiBranch = doc.getBoolean("multiBranch") ?: false,
                multiBranchIds = (doc.get("multiBranchIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                active = doc.getBoolean("active") ?: false,
                expirationDate = doc.getString("expirationDate"),
                permissions = permissions,
                facePhotoUrl = doc.getString("facePhotoUrl") ?: "",
                facePhotoBase64 = doc.getString("facePhotoBase64") ?: "",
                mustSetPassword = doc.getBoolean("mustSetPassword") ?: false,
                isPlatformDeveloper = adminEmail.trim().lowercase() == "platform.dev@mail.example",
                scheduleEntry = doc.getString("scheduleEntry") ?: "",
                scheduleExit = doc.getString("scheduleExit") ?: "",
                restDays = AttendanceScheduleSupport.restExceptionDays(doc.get("restDays")),
                daySchedules = AttendanceScheduleSupport.readDaySchedules(doc.get("daySchedules")),
                scheduleMode = doc.getString("scheduleMode")?.ifBlank { null } ?: "fixed",
                scheduleRotation = AttendanceScheduleSupport.readScheduleRotation(doc.get("scheduleRotation")),
                toleranceMinutes = (doc.getLong("toleranceMinutes")?.toInt() ?: 10),
                hireDate = doc.getString("hireDate")?.trim().orEmpty().take(10),
                vacationDaysUsedSeed = doc.getLong("vacationDaysUsedSeed")?.toInt() ?: 0,
                vacationDaysUsedSeedPeriod = doc.getString("vacationDaysUsedSeedPeriod")?.trim().orEmpty().take(10),
                lunchEnabled = if (doc.contains("lunchEnabled")) doc.getBoolean("lunchEnabled") else null,
                lunchStart = doc.getString("lunchStart") ?: "",
                lunchMinutes = doc.getLong("lunchMinutes")?.toInt(),
            )
        }.recoverCatching { e -> error("Error de conexión: ${e.localizedMessage ?: e.message}") }
    }

    /** Carga los empleados activos de una sucursal. */
    suspend fun loadEmployeesByBranch(companyId: String, branchId: String): Result<List<UserProfile>> {
        return runCatching {
            // Blank IDs return a failure without a query, and the direct return skips the
            // translated message.
            if (companyId.isBlank() || branchId.isBlank()) {
                return Result.failure(IllegalStateException("Empresa o sucursal no válida"))
            }
            val snapshot = db.collection("users")
                .whereEqualTo("companyId", companyId)
                .whereEqualTo("branchId", branchId)
                .get().await()
            // Only a few fields are read here, unlike loadUserProfile. Documents whose active is
            // explicitly false are dropped, and the list is ordered by display name.
            snapshot.documents
                .filter { it.getBoolean("active") != false }
                .map { d ->
                    UserProfile(
                        uid = d.id, companyId = companyId, branchId = d.getString("branchId"),
                        branchName = d.getString("branchName") ?: "",
                        displayName = d.getString("displayName") ?: "",
                        email = d.getString("email") ?: "",
                        role = d.getString("role") ?: "employee",
                        active = d.getBoolean("active") ?: true,
                        facePhotoUrl = d.getString("facePhotoUrl") ?: "",
                        facePhotoBase64 = d.getString("facePhotoBase64") ?: ""
                    )
                }
                .sortedBy { it.displayName }
        }.recoverCatching { e -> error("No se pudo cargar la lista: ${e.localizedMessage ?: e.message}") }
    }

    /** Carga los permisos del rol asignado al empleado; ante cualquier problema devuelve un mapa vacío. */
    suspend fun loadRolePermissions(companyId: String, roleId: String): Map<String, Boolean> {
        // Blank IDs return an empty map without a read.
        if (companyId.isBlank() || roleId.isBlank()) return emptyMap()
        return runCatching {
            val doc = db.collection("companyRoles").document(roleId).get().await()
            UiUtils.recordPendingUsage(1, companyId)
            // Each return here leaves the function with an empty map. A role from another company,
            // or one explicitly marked inactive, grants nothing, while a role without an active
            // field is accepted.
            if (!doc.exists() || doc.getString("companyId") != companyId) return emptyMap()
            if (doc.getBoolean("active") == false) return emptyMap()
            val map = doc.get("permissions") as? Map<*, *> ?: return emptyMap()
            // Only a value that is the boolean true grants a permission: a stored true maps to
            // true, while the text "true" or the number 1 maps to false. Keys that are not strings
            // are dropped.
            map.entries.mapNotNull { (key, value) -> (key as? String)?.let { it to (value == true) } }.toMap()
        }.getOrDefault(emptyMap())
    }

    /** Registra (merge) el doc del dispositivo kiosko con su sucursal y punto de control. */
    suspend fun registerKioskDevice(
        deviceId: String, companyId: String, branchId: String, branchName: String,
        checkpointId: String, checkpointName: String, authUid: String,
        lat: Double?, lng: Double?
    ): Result<Unit> = runCatching {
        // lastArmedAt is set by the server clock, not the device clock.
        val data = hashMapOf<String, Any>(
            "companyId" to companyId, "branchId" to branchId, "branchName" to branchName,
            "checkpointId" to checkpointId, "checkpointName" to checkpointName,
            "authUid" to authUid, "active" to true, "platform" to "android",
            "lastArmedAt" to FieldValue.serverTimestamp()
        )
        // Coordinates are written only as a pair. If either is null, both are left out, and
        // because of the merge any earlier armLat and armLng stay in place.
        if (lat != null && lng != null) {
            data["armLat"] = lat
            data["armLng"] = lng
        }
        // The merge keeps fields not listed here, such as unlockPinHash, instead of replacing the
        // document.
        db.collection("kioskDevices").document(deviceId)
            .set(data, SetOptions.merge())
            .await()
        // Gives the block a Unit result; without it, the block would take the type of the awaited
        // write.
        Unit
    }.recoverCatching { e -> error("No se pudo registrar el dispositivo: ${e.localizedMessage ?: e.message}") }

    /** Guarda/actualiza la foto facial del empleado.
     *  La foto se convierte a JPEG y se guarda en Firestore como Base64 (facePhotoBase64);
     *  si el usuario tiene empresa, también se sube al almacenamiento y se guarda su URL.
     */
    suspend fun uploadFacePhoto(userId: String, photo: ByteArray): Result<Unit> {
        return runCatching {
            // An empty array fails at once with its own message, not the generic save error.
            if (photo.isEmpty()) return Result.failure(IllegalStateException("La foto es obligatoria"))
            // The image passes through ImageUtils.compressJpeg before encoding. NO_WRAP keeps the
            // Base64 text free of line breaks.
            val jpeg = ImageUtils.compressJpeg(photo, 640, 70)
            val base64 = Base64.encodeToString(jpeg, Base64.NO_WRAP)
            // Encoded text of 900,000 characters or more is rejected before any read or write, so
            // nothing is stored for an oversize photo.
            if (base64.isBlank() || base64.length >= 900_000) {
                return Result.failure(IllegalStateException("La foto es demasiado grande. Intente de nuevo."))
            }
            // Local device time without a zone, used for both faceEnrolledAt and updatedAt.
            val ts = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // The user document is read only to learn its company. Without a company, the storage
            // upload is skipped.
            val userDoc = db.collection("users").document(userId).get().await()
            val companyId = userDoc.getString("companyId") ?: ""
            var photoUrl: String? = null
            if (companyId.isNotBlank()) {
                val storagePath = "faces/$userId.jpg"
                // The upload runs on the IO dispatcher. If it returns a null or blank URL, only
                // the Base64 copy is saved.
                photoUrl = withContext(Dispatchers.IO) {
                    MediaUploader.uploadBase64(companyId, base64, "faces", storagePath, userId)
                }
            }
            val updates = mutableMapOf<String, Any>(
                "facePhotoBase64" to base64,
                "faceEnrolledAt" to ts,
                "faceEnrolledByAdmin" to true,
                "updatedAt" to ts
            )
            if (!photoUrl.isNullOrBlank()) {
                updates["facePhotoUrl"] = photoUrl
                updates["facePhotoStorage"] = "vps"
            }
            // update fails when the user document does not exist, and that failure surfaces as the
            // save error below.
            db.collection("users").document(userId).update(updates).await()
            Unit
        }.recoverCatching { e -> error("No se pudo guardar la foto: ${e.localizedMessage ?: e.message}") }
    }

    /** Marca notificaciones como leídas; omite IDs vacíos e ignora los fallos individuales. */
    suspend fun markNotificationsRead(ids: ArrayList<String>) {
        // One UTC timestamp with milliseconds and a literal Z, taken once and shared by every ID
        // in the batch.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        val nowIso = fmt.format(Date())
        for (id in ids) {
            if (id.isBlank()) continue
            // Each update is awaited in turn and its failure is swallowed. One bad ID does not
            // stop the rest, and the caller never learns which ones failed.
            runCatching {
                db.collection("userNotifications").document(id)
                    .update(mapOf("read" to true, "readAt" to nowIso)).await()
            }
        }
    }

    /** Obtiene el PIN de salida del kiosko: el hash del dispositivo o, si no hay, kioskUnlockPin de la empresa. */
    @JvmName("validateKioskExitPin")
    suspend fun validateKioskExitPin(companyId: String, deviceId: String): Result<DeviceUnlock> {
        return runCatching {
            // A failure of the device lookup is not returned; the method simply falls through to
            // the company PIN.
            val deviceResult = loadKioskDevice(deviceId)
            // The labeled return ends the runCatching block with the device hash, flagged true,
            // and skips the company read.
            deviceResult.onSuccess { device ->
                if (device.unlockPinHash.isNotBlank()) return@runCatching DeviceUnlock(device.unlockPinHash, true)
            }
            // The company document is not checked for existence. A missing one has no
            // kioskUnlockPin and fails below.
            val companyDoc = db.collection("companies").document(companyId).get().await()
            UiUtils.recordPendingUsage(1, companyId)
            val rawPin = companyDoc.getString("kioskUnlockPin").orEmpty()
            if (rawPin.isBlank()) {
                return Result.failure(IllegalStateException("No hay PIN de salida configurado para esta empresa. Contacte a soporte."))
            }
            // The company value is returned flagged false, so callers can tell it apart from the
            // device hash.
            DeviceUnlock(rawPin, false)
        }.recoverCatching { e -> error("No se pudo validar el PIN: ${e.localizedMessage ?: e.message}") }
    }

    /** Valida el acceso móvil del usuario: estado, vigencias, empresa, terminal y serie. */
    suspend fun validateMobileAccess(user: UserProfile): Result<Unit> {
        // Checks run in this order and the first failure is returned. A platform developer skips
        // all of them.
        if (user.isPlatformDeveloper) return Result.success(Unit)

        if (!user.active) {
            return Result.failure(IllegalStateException("El usuario se encuentra inactivo, favor de contactar con su administrador"))
        }

        val expirationDate = user.expirationDate
        if (!expirationDate.isNullOrBlank()) {
            val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The user counts as expired only when today is strictly after the date, so the stated
            // day itself still passes. An unparseable value counts as not expired, and
            // LocalDate.now uses the device's default zone.
            val isExpired = try {
                LocalDate.now().isAfter(LocalDate.parse(expirationDate, fmt))
            } catch (e: DateTimeParseException) { false }
            if (isExpired) return Result.failure(IllegalStateException("Se sobrepasó la fecha de vigencia"))
        }

        val validTo = user.mobileAccess.validTo
        if (!validTo.isNullOrBlank()) {
            val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The mobile access end date follows the same rule and gives the same message.
            val isExpired = try {
                LocalDate.now().isAfter(LocalDate.parse(validTo, fmt))
            } catch (e: DateTimeParseException) { false }
            if (isExpired) return Result.failure(IllegalStateException("Se sobrepasó la fecha de vigencia"))
        }

        if (user.companyId.isBlank()) {
            return Result.failure(IllegalStateException("El código de empresa no es correcto o el usuario no pertenece a esa empresa"))
        }

        if (user.terminalId.isBlank()) {
            return Result.failure(IllegalStateException("Error al obtener la terminal móvil"))
        }

        // A terminal failure is passed on unchanged, before the serie check runs.
        validateTerminal(user.terminalId, user.companyId).onFailure {
            return Result.failure(it)
        }

        // Zero is also the value loadUserProfile stores when serieId is missing, so a missing
        // field fails here.
        if (user.serieId == 0) {
            return Result.failure(IllegalStateException("Error al obtener serie"))
        }
        return Result.success(Unit)
    }

    /** Valida que la terminal exista, pertenezca a la empresa y esté activa. */
    suspend fun validateTerminal(terminalId: String, companyId: String): Result<Unit> {
        // The early returns keep their specific messages. Only thrown errors become the fixed
        // terminal message, and their original text is dropped.
        return runCatching {
            val doc = db.collection("terminals").document(terminalId).get().await()
            // Recorded before any check, so a missing terminal still counts.
            UiUtils.recordPendingUsage(1, companyId)
            // Existence, company match and active flag are checked in turn. A missing active field
            // counts as inactive.
            if (!doc.exists()) return Result.failure(IllegalStateException("Error al obtener la terminal móvil"))
            if (doc.getString("companyId") != companyId) return Result.failure(IllegalStateException("Resultado inválido."))
            if (doc.getBoolean("active") != true) return Result.failure(IllegalStateException("Terminal inactiva"))
        }.recoverCatching { error("Error al obtener la terminal móvil") }
    }


    // The names and form SuspendTask's state machine (kinds 6, 13, 14) calls these by.
    fun getBranches(companyId: String?, continuation: Any?): Any? =
        stateMachineCall(continuation) { loadBranches(companyId!!) }

    /**
     * Like getBranches, each bridge forces its nullable arguments with !!, so a null ID or photo
     * fails with NullPointerException once the lambda runs.
     */
    fun getUsers(companyId: String?, branchId: String?, continuation: Any?): Any? =
        stateMachineCall(continuation) { loadEmployeesByBranch(companyId!!, branchId!!) }

    fun uploadPhoto(userId: String?, photo: ByteArray?, continuation: Any?): Any? =
        stateMachineCall(continuation) { uploadFacePhoto(userId!!, photo!!) }
    companion object {
        /**
         * Accepts a null map. A missing active flag counts as true here, while parseCompany
         * defaults it to false.
         */
        fun parseBranch(id: String, d: Map<String, Any?>?) = Branch(
            id = id, companyId = d?.get("companyId") as? String ?: "",
            name = d?.get("name") as? String ?: "", active = d?.get("active") as? Boolean ?: true,
            address = d?.get("address") as? String ?: "",
            checkInMode = (d?.get("checkInMode") as? String) ?: ""
        )
        /**
         * A blank or missing code falls back to the document ID, and checkInMode defaults to
         * "movil". Holiday entries are trimmed, cut to ten characters, and kept only if they match
         * the digit pattern, so "abc" is dropped. lunchEnabled defaults to true when
         * attendancePolicy does not set it.
         */
        fun parseCompany(id: String, d: Map<String, Any?>?) = Company(
            id = id,
            code = (d?.get("code") as? String)?.takeIf { it.isNotBlank() } ?: id,
            name = d?.get("name") as? String ?: "",
            active = d?.get("active") as? Boolean ?: false,
            suspended = d?.get("suspended") as? Boolean ?: false,
            subscriptionExpiresAt = d?.get("subscriptionExpiresAt") as? String,
            ignoreSubscriptionExpiry = d?.get("ignoreSubscriptionExpiry") as? Boolean ?: false,
            checkInMode = (d?.get("checkInMode") as? String)?.takeIf { it.isNotBlank() } ?: "movil",
            kioskUnlockPin = d?.get("kioskUnlockPin") as? String ?: "",
            // Fechas yyyy-MM-dd válidas, sin repetir y ordenadas
            holidayDates = ((d?.get("attendancePolicy") as? Map<*, *>)?.get("holidayDates") as? List<*>)
                ?.mapNotNull { (it as? String)?.trim()?.take(10) }
                ?.filter { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
                ?.distinct()
                ?.sorted()
                ?: emptyList(),
            lunchEnabled = (d?.get("attendancePolicy") as? Map<*, *>)
                ?.get("lunchEnabled") as? Boolean ?: true
        )
    }
}
