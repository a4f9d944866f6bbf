/*
 * Builds the employee profile screen in Compose and also holds unrelated helpers: scroll-animation
 * steps, zip central-directory and local-header parsing, a zip path index, class-name lookup,
 * cursor geometry and small string and bundle utilities. ProfileScreen reads the view model's
 * state, the signed-in session and the update banner controller, then lays out ProfileHeader and a
 * stack of titled sections. The two scroll animators drive an AnimationState, push each frame's
 * delta through consumeScrollDelta and clamp with coerceToTarget. For zip reading,
 * readCentralDirectoryEntry produces entries that buildZipIndex links into a tree, and
 * readLocalHeader merges local timestamps into such an entry; both parsers use readExtraFields to
 * walk and skip extra-field records.
 */
@file:JvmName("ProfileScreenKt")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.ClassReference
import kotlin.math.abs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath

/**
 * Shows the avatar beside a column of name, job title chip and a joined company and id line, on a
 * band whose only rounded corners are the bottom two.
 */
@Composable
fun ProfileHeader(
    name: String,
    jobTitle: String,
    company: String,
    employeeId: String,
    facePhoto: UserPhoto
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ProfileHeaderBackground,
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 24.dp, bottomStart = 24.dp)
            )
            .padding(horizontal = 20.dp, vertical = 22.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            EmployeePhoto(
                name = name,
                photo = facePhoto
            )

            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier.weight(1f)
            ) {
                // A blank name falls back to the placeholder text, so the header never renders an
                // empty title.
                Text(
                    text = if (name.isBlank()) "Usuario" else name,
                    color = ProfileHeaderText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // The chip appears only when a job title exists. Modifier order matters here: the
                // outer padding spaces it from the name, then the background is drawn, and the
                // inner padding sits inside the chip.
                if (jobTitle.isNotBlank()) {
                    Text(
                        text = jobTitle,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .background(ProfileChipBackground, RoundedCornerShape(10.dp))
                            .padding(horizontal = 10.dp, vertical = 3.dp),
                        color = ProfileHeaderText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Blank parts are dropped before joining, so no stray separator appears: ("Sur",
                // "42") gives "Sur · 42", ("", "42") gives "42", and two blanks give an empty
                // string that hides both the line and its spacer.
                val privilegeDisplay = listOf(company, employeeId)
                    .filter { !it.isBlank() }
                    .joinToString(" · ")
                if (privilegeDisplay.isNotBlank()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = privilegeDisplay,
                        color = ProfileHeaderText.copy(alpha = 0.8f),
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Wires the profile view model, session data and update controller into one scrolling page. The
 * caller supplies company, id and documents, while password changes, navigation and logout go back
 * out through the callbacks.
 */
@Composable
fun ProfileScreen(
    onChangePassword: () -> Unit,
    onLogout: () -> Unit,
    onNavigate: (String) -> Unit,
    company: String,
    employeeId: String,
    documents: List<EmployeeDocument>,
    onOpenDocuments: () -> Unit,
    viewModel: ProfileViewModel = viewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on the context, so the package lookup runs once per context rather than on every
    // recomposition.
    val appVersion = remember(context) { getAppVersion(context) }

    val availableUpdate by UpdateBannerController.updateState.collectAsState()
    // Keyed on Unit, so the update check starts once when the screen enters composition; its
    // result arrives later through updateState.
    LaunchedEffect(Unit) {
        UpdateBannerController.checkForUpdate(context)
    }

    // Missing session or profile fields become empty strings, so the header always gets a photo
    // object, even before sign-in data exists.
    val userProfile = SessionHolder.currentSession?.userProfile
    val facePhoto = UserPhoto(
        photoBase64 = userProfile?.facePhotoBase64 ?: "",
        photoUrl = userProfile?.facePhotoUrl ?: ""
    )
    val uid = userProfile?.uid ?: ""
    // Follows live photo changes of the signed-in user; without a uid the cached photo is shown as is
    val facePhotoState by remember(uid) {
        if (uid.isBlank()) {
            flowOf(facePhoto)
        } else {
            val repository = UserPhotoRepository()
            // awaitClose keeps the flow open and removes the listener when collection stops, which
            // happens when the uid changes (remember then discards the old flow) or when the
            // screen leaves composition. distinctUntilChanged skips repeated equal photos.
            callbackFlow {
                val registration = repository.listenToPhoto(uid) { photo -> trySend(photo) }
                awaitClose { registration.remove() }
            }.distinctUntilChanged()
        }
    }.collectAsState(initial = facePhoto)

    // Starts as a default balance and is filled by the effect below, so the vacation section first
    // renders the empty summary.
    val vacationSummaryState = remember { mutableStateOf(VacationBalance()) }
    val hireDate = userProfile?.hireDate
    val vacationDaysUsedSeed = userProfile?.vacationDaysUsedSeed
    // Recomputes only when the uid, hire date or seed changes; other profile changes do not rerun
    // the calculation.
    LaunchedEffect(uid, hireDate, vacationDaysUsedSeed) {
        // The profile alone decides the summary (no requests or excluded dates); no profile, an empty one.
        vacationSummaryState.value = userProfile?.let { VacationCalculator.calculateBalance(it, emptyList<Any>(), emptySet<Any>()) } ?: VacationBalance()
    }

    // Restarts each time navigationEvent changes, passing the current state, context and
    // navigation callback to the view model; an equal successive event does not retrigger it.
    LaunchedEffect(state.navigationEvent) {
        viewModel.handleNavigationEvent(state, context, onNavigate)
    }

    // The dialog exists only while the state flag is set; dismissing it calls hidePhoneDialog on
    // the view model.
    if (state.showPhoneDialog) {
        AlertDialog(
            onDismissRequest = viewModel::hidePhoneDialog,
            confirmButton = { PhoneDialogButton(viewModel, confirm = true) },
            dismissButton = { PhoneDialogButton(viewModel, confirm = false) },
            title = { Text("Información personal") },
            text = { PhoneDialogText(viewModel, state) }
        )
    }
    // A pending update shows both this dialog and, further down, its own section; both disappear
    // when updateState turns null.
    availableUpdate?.let { UpdateDialog(it, context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ProfileScreenBackground)
            .verticalScroll(rememberScrollState())
    ) {
        ProfileHeader(
            name = state.employeeName,
            jobTitle = state.department,
            company = company,
            employeeId = employeeId,
            facePhoto = facePhotoState
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            ProfileSection(title = "Información personal") {
                PersonalInfoSection(viewModel, state)
            }
            ProfileSection(title = "Días de vacaciones") {
                VacationDaysSection(vacationSummaryState.value)
            }
            ProfileSection(title = "Lugar de trabajo") {
                WorkplaceSection(company, state.branchName, state, viewModel)
            }
            // The documents section is omitted for an empty list. Otherwise the count of
            // unacknowledged documents is passed in; for example, three documents with one
            // acknowledged gives 2.
            if (documents.isNotEmpty()) {
                val pendingDocuments = documents.count { !it.isAcknowledged }
                ProfileSection(title = "Documentos") {
                    DocumentsSection(pendingDocuments, documents, onOpenDocuments)
                }
            }
            ProfileSection(title = "Seguridad") {
                SecuritySection(onChangePassword)
            }
            availableUpdate?.let { update ->
                ProfileSection(title = "Actualización") {
                    UpdateSection(update, context)
                }
            }
            ProfileSection(title = "Sesión") {
                SessionSection(onLogout)
            }

            // The version comes from getAppVersion and shows as a dash when unavailable.
            Text(
                text = "GeoCheck v$appVersion",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                color = ProfileFootnoteText,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Runs a decay animation from the state's current velocity and scrolls by each frame's change in
 * value, stopping once the offset reaches targetOffset in magnitude. previousValue holds the
 * offset already scrolled, so the result's first value is the distance still left: a target of 300
 * stopped after 180 leaves 120.
 */
suspend fun ScrollScope.animateDecayScroll(
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var previousValue = 0f
    // A state that still has velocity is passed as a sequential animation, so it continues from
    // its current motion.
    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // Past the target the value is clamped, so the last frame scrolls only the remainder:
        // previous 280, value 310 and target 300 give a delta of 20, and then the animation
        // cancels.
        val reachedTarget = abs(value) >= abs(targetOffset)
        val newValue = if (reachedTarget) coerceToTarget(value, targetOffset) else value
        consumeScrollDelta(this@animateDecayScroll, onAnimationStep, newValue - previousValue)
        previousValue = newValue
        if (reachedTarget) cancelAnimation()
    }
    return AnimationResult(targetOffset - previousValue, animationState)
}

/**
 * Scrolls by one frame's delta, reports the amount actually consumed, and cancels the animation
 * when scrolling is cancelled or falls short.
 */
fun AnimationScope<Float, AnimationVector1D>.consumeScrollDelta(
    scrollScope: ScrollScope,
    onAnimationStep: (Float) -> Unit,
    delta: Float
) {
    // A cancelled scroll counts as zero consumed and stops the animation instead of propagating
    // the exception.
    val consumed = try {
        scrollScope.scrollBy(delta)
    } catch (e: CancellationException) {
        cancelAnimation()
        0f
    }
    // The callback sees consumed rather than requested pixels. The check below allows half a pixel
    // of rounding: a delta of 10 with 9.8 consumed keeps running, while 4 consumed stops the
    // animation.
    onAnimationStep(consumed)
    // The scroll container could not take the whole delta, so the end was reached
    if (abs(delta - consumed) > 0.5f) {
        cancelAnimation()
    }
}

/**
 * Uses the same stepping as animateDecayScroll but animates toward targetOffset with the given
 * spec, while scrolling stops at cancelOffset, which may lie short of the target.
 */
suspend fun ScrollScope.animateScrollToTarget(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    var previousValue = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // Reaching cancelOffset in magnitude clamps the value to it and ends the animation early.
        val reachedTarget = abs(value) >= abs(cancelOffset)
        val newValue = if (reachedTarget) coerceToTarget(value, cancelOffset) else value
        consumeScrollDelta(this@animateScrollToTarget, onAnimationStep, newValue - previousValue)
        previousValue = newValue
        if (reachedTarget) cancelAnimation()
    }
    // Clamps the velocity so it never exceeds the starting velocity in that direction: a start of
    // 0 yields 0, and a start of 800 with a final 950 yields 800. The result carries a copied
    // state holding that velocity.
    val finalVelocity = coerceToTarget(animationState.velocity, initialVelocity)
    return AnimationResult(
        targetOffset - previousValue,
        animationState.copy(velocity = finalVelocity)
    )
}

// The name TypedHolder calls animateScrollToTarget by.
suspend fun ScrollScope.animateTowards(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (Float) -> Unit
): AnimationResult<Float, AnimationVector1D> =
    animateScrollToTarget(targetOffset, cancelOffset, animationState, animationSpec, onAnimationStep)

/**
 * Reads versionName for this package. API 33 and up take the PackageInfoFlags overload, and older
 * levels take the int-flag one. A blank name or any exception from the lookup becomes a dash.
 */
fun getAppVersion(context: Context): String = runCatching {
    val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }
    val versionName = packageInfo.versionName ?: ""
    if (versionName.isBlank()) "\u2014" else versionName
}.getOrDefault("\u2014")

/**
 * Maps each path to its entry, starting from a synthetic root directory, and links every entry
 * into its parent's children, creating directories the archive never listed. For a lone /a/b/c.txt
 * it adds /a/b with that child, then /a with child /a/b, and root gains /a.
 */
fun buildZipIndex(entries: ArrayList<ZipArchiveEntry>): LinkedHashMap<Path, ZipArchiveEntry> {
    val root = "/".toPath()
    val result = linkedMapOf(root to ZipArchiveEntry(canonicalPath = root, isDirectory = true))

    for (sortedEntry in entries.sortedWith(compareBy { it.canonicalPath })) {
        // When the path is already present, put replaces the stored entry and linking is skipped,
        // since that path was attached to its parent when first inserted.
        if (result.put(sortedEntry.canonicalPath, sortedEntry) != null) continue

        // Create directory entries for all missing parents
        var entry = sortedEntry
        while (true) {
            val entryPath = entry.canonicalPath
            // Root has no parent, so the climb can end there; because root is pre-inserted, the
            // climb normally stops at the first existing ancestor.
            val parentPath = entryPath.parent ?: break
            val parentEntry = result[parentPath]
            if (parentEntry != null) {
                parentEntry.children.add(entryPath)
                break
            }
            // Each synthesized directory is stored before climbing, so later entries in the same
            // folder find it and stop early.
            entry = ZipArchiveEntry(canonicalPath = parentPath, isDirectory = true)
            result[parentPath] = entry
            entry.children.add(entryPath)
        }
    }
    return result
}

/**
 * Keeps value from passing target in the target's direction and leaves other values untouched: (5,
 * 3) gives 3, (-5, -3) gives -3, (2, 3) gives 2, and any value with target 0 gives 0.
 */
fun coerceToTarget(value: Float, target: Float): Float {
    if (target == 0f) return 0f
    return if (if (target > 0f) value > target else value < target) target else value
}

/**
 * Returns a Kotlin-style qualified name, or null for anonymous and local classes, which have none.
 */
fun qualifiedNameOf(reference: ClassReference): String? {
    val jClass = reference.jClass
    if (jClass.isAnonymousClass || jClass.isLocalClass) return null
    // Primitive arrays get a primitive array name: for int[], the component maps to kotlin.Int,
    // giving kotlin.IntArray. Any other array is reported as kotlin.Array without its element
    // type.
    if (jClass.isArray) {
        val componentType = jClass.componentType
        val primitiveArrayName = if (componentType.isPrimitive) {
            kotlinClassNameFor(componentType.name)?.plus("Array")
        } else {
            null
        }
        return primitiveArrayName ?: "kotlin.Array"
    }
    // Classes without a Kotlin mapping fall back to the Java canonical name, which can itself be
    // null.
    return kotlinClassNameFor(jClass.name) ?: jClass.canonicalName
}

// The Kotlin name for a Java class name ("int" gives "kotlin.Int"), from the stdlib's class
// reference table; null when the class can't be found.
fun kotlinClassNameFor(javaName: String): String? {
    // Class.forName cannot load primitive names such as int, so the eight primitives are matched
    // by their Java names first.
    val primitive = listOf(Boolean::class, Char::class, Byte::class, Short::class, Int::class, Float::class, Long::class, Double::class)
        .firstOrNull { it.javaPrimitiveType?.name == javaName }?.javaPrimitiveType
    val jClass = primitive ?: runCatching { Class.forName(javaName) }.getOrNull() ?: return null
    return ClassReference.getClassQualifiedName(jClass)
}

/**
 * Turns an offset in the untransformed text into a cursor bar two dp wide, mirrored for
 * right-to-left layouts.
 */
fun cursorRectFor(
    density: Density,
    offset: Int,
    transformedText: TransformedText,
    textLayoutResult: TextLayoutResult?,
    rtl: Boolean,
    textFieldWidth: Int
): Rect {
    // The offset is mapped into the transformed text, from which the layout was made; with no
    // layout result the rectangle starts at zero.
    val cursorRect = textLayoutResult?.getCursorRect(
        transformedText.offsetMapping.originalToTransformed(offset)
    ) ?: Rect.Zero
    val thickness = density.run { 2.dp.roundToPx() }
    // Right-to-left positions are measured from the field's right edge. With a width of 300, a
    // left of 40 and a 5 px bar, the bar spans 255 to 260, against 40 to 45 left-to-right.
    val left = if (rtl) textFieldWidth - cursorRect.left - thickness else cursorRect.left
    val right = if (rtl) textFieldWidth - cursorRect.left else cursorRect.left + thickness
    return Rect(left, cursorRect.top, right, cursorRect.bottom)
}

/**
 * Writes lowercase hex after the prefix for error messages, so 31 gives 0x1f; a negative Int keeps
 * its sign, so -1 prints as 0x-1.
 */
fun hexString(value: Int): String = "0x" + value.toString(16)

/**
 * Returns the key's value, or null when the configuration lacks the key.
 */
fun <T> getOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
    configuration.getOrElseNullable(key) { null }

/**
 * Cache for TouchAppIcon, null until the first read.
 */
private var touchAppIcon: ImageVector? = null

/**
 * Builds the vector on first access from two closed subpaths on a 24 by 24 viewport filled black,
 * then returns the cached instance on later reads.
 */
val TouchAppIcon: ImageVector
    get() {
        touchAppIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "Filled.TouchApp",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).addPath(
            pathData = PathBuilder().apply {
                moveTo(9f, 11.24f)
                verticalLineTo(7.5f)
                curveTo(9f, 6.12f, 10.12f, 5f, 11.5f, 5f)
                reflectiveCurveTo(14f, 6.12f, 14f, 7.5f)
                verticalLineToRelative(3.74f)
                curveToRelative(1.21f, -0.81f, 2f, -2.18f, 2f, -3.74f)
                curveTo(16f, 5.01f, 13.99f, 3f, 11.5f, 3f)
                reflectiveCurveTo(7f, 5.01f, 7f, 7.5f)
                curveTo(7f, 9.06f, 7.79f, 10.43f, 9f, 11.24f)
                close()
                moveTo(18.84f, 15.87f)
                lineToRelative(-4.54f, -2.26f)
                curveToRelative(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f)
                horizontalLineTo(13f)
                verticalLineToRelative(-6f)
                curveTo(13f, 6.67f, 12.33f, 6f, 11.5f, 6f)
                reflectiveCurveTo(10f, 6.67f, 10f, 7.5f)
                verticalLineToRelative(10.74f)
                curveToRelative(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f)
                curveToRelative(-0.31f, 0f, -0.59f, 0.13f, -0.79f, 0.33f)
                lineToRelative(-0.79f, 0.8f)
                lineToRelative(4.94f, 4.94f)
                curveTo(9.96f, 23.83f, 10.34f, 24f, 10.75f, 24f)
                horizontalLineToRelative(6.79f)
                curveToRelative(0.75f, 0f, 1.33f, -0.55f, 1.44f, -1.28f)
                lineToRelative(0.75f, -5.27f)
                curveToRelative(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f)
                curveTo(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black)
        ).build()
        touchAppIcon = icon
        return icon
    }

/**
 * Alternates characters, starting with first, which must be as long as second or one character
 * longer: ("ace", "bd") gives "abcde". Any other length difference fails require with
 * IllegalArgumentException.
 */
fun interleave(first: String, second: String): String {
    val difference = first.length - second.length
    require(difference in 0..1) { "Invalid input received" }
    val builder = StringBuilder(first.length + second.length)
    for (index in first.indices) {
        builder.append(first[index])
        // This is false only on first's extra final character, when first is one longer.
        if (second.length > index) {
            builder.append(second[index])
        }
    }
    return builder.toString()
}

/**
 * putStringArrayList needs an ArrayList, so a list that already is one passes as is and any other
 * list is copied.
 */
fun putStringList(bundle: Bundle, key: String, values: List<String>) {
    bundle.putStringArrayList(key, if (values is ArrayList) values else ArrayList(values))
}

/**
 * Parses one central directory header into an entry, leaving source just after the header's
 * comment. Bad signatures, encrypted entries, NUL bytes in names and zip64 values whose extra
 * field is missing all fail with IOException.
 */
@Throws(IOException::class)
fun readCentralDirectoryEntry(source: BufferedSource): ZipArchiveEntry {
    // 0x02014b50 is the central directory header signature, read little-endian.
    val signature = source.readIntLe()
    if (signature != 0x02014b50) {
        throw IOException("bad zip: expected " + hexString(0x02014b50) + " but was " + hexString(signature))
    }

    // Skips the version-made-by and version-needed fields.
    source.skip(4)
    // Bit 0 of the general purpose flag marks encryption, which this reader rejects.
    val bitFlag = source.readShortLe().toInt() and 0xffff
    if (bitFlag and 1 != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + hexString(bitFlag))
    }

    // Each field is little-endian and masked to unsigned, so 0xffff stays 65535 and a 32-bit
    // 0xffffffff stays 4294967295 instead of turning negative.
    val compressionMethod = source.readShortLe().toInt() and 0xffff
    val time = source.readShortLe().toInt() and 0xffff
    val date = source.readShortLe().toInt() and 0xffff
    val crc = source.readIntLe().toLong() and 0xffffffffL
    var compressedSize = source.readIntLe().toLong() and 0xffffffffL
    var size = source.readIntLe().toLong() and 0xffffffffL
    val nameSize = source.readShortLe().toInt() and 0xffff
    val extraSize = source.readShortLe().toInt() and 0xffff
    val commentByteCount = source.readShortLe().toInt() and 0xffff
    // Skips the disk number start, the internal attributes and the external attributes.
    source.skip(8)
    var offset = source.readIntLe().toLong() and 0xffffffffL
    val name = source.readUtf8(nameSize.toLong())
    if ('\u0000' in name) {
        throw IOException("bad zip: filename contains 0x00")
    }

    // Every field saturated at 0xffffffff is stored as 8 bytes in the zip64 extra field
    var requiredZip64ExtraSize = if (size == 0xffffffffL) 8L else 0L
    if (compressedSize == 0xffffffffL) requiredZip64ExtraSize += 8L
    if (offset == 0xffffffffL) requiredZip64ExtraSize += 8L

    var ntfsLastModifiedAtFiletime: Long? = null
    var ntfsLastAccessedAtFiletime: Long? = null
    var ntfsCreatedAtFiletime: Long? = null
    var hasZip64Extra = false
    // Zip64 values come in the fixed order size, compressed size, offset, and only the saturated
    // ones are present, so each read is guarded by the same check.
    readExtraFields(source, extraSize) { headerId, dataSize ->
        when (headerId) {
            0x1 -> {
                hasZip64Extra = true
                if (size == 0xffffffffL) size = source.readLongLe()
                if (compressedSize == 0xffffffffL) compressedSize = source.readLongLe()
                if (offset == 0xffffffffL) offset = source.readLongLe()
            }
            // The NTFS field holds 4 reserved bytes and then its own attribute records, walked
            // with the same reader; attribute 1 supplies three 8-byte file times when it is at
            // least 24 bytes long.
            0xa -> {
                source.skip(4)
                readExtraFields(source, (dataSize - 4).toInt()) { attributeId, attributeSize ->
                    if (attributeId == 0x1 && attributeSize >= 24) {
                        ntfsLastModifiedAtFiletime = source.readLongLe()
                        ntfsLastAccessedAtFiletime = source.readLongLe()
                        ntfsCreatedAtFiletime = source.readLongLe()
                    }
                }
            }
        }
    }

    // A saturated size or offset with no zip64 field would keep a placeholder value, so the entry
    // is rejected.
    if (requiredZip64ExtraSize > 0L && !hasZip64Extra) {
        throw IOException("bad zip: zip64 extra required but absent")
    }

    // The comment follows the extra field, so it can only be read after the extra fields are
    // consumed.
    val comment = source.readUtf8(commentByteCount.toLong())
    // The name is resolved under root, so these paths match the ones in buildZipIndex; a trailing
    // slash marks a directory.
    val canonicalPath = "/".toPath() / name
    val isDirectory = name.endsWith("/")

    return ZipArchiveEntry(
        canonicalPath,
        isDirectory,
        comment,
        crc,
        compressedSize,
        size,
        compressionMethod,
        offset,
        date,
        time,
        ntfsLastModifiedAtFiletime,
        ntfsLastAccessedAtFiletime,
        ntfsCreatedAtFiletime
    )
}

/**
 * Walks extraSize bytes of records, each a 2-byte id and a 2-byte length, and calls block with
 * source positioned at the record's data. Whatever the block leaves unread is skipped, so handlers
 * may read only the part they need.
 */
fun readExtraFields(source: BufferedSource, extraSize: Int, block: (Int, Long) -> Unit) {
    val buffer = source.buffer
    var remaining = extraSize.toLong()
    while (remaining != 0L) {
        if (remaining < 4L) {
            throw IOException("bad zip: truncated header in extra field")
        }
        val headerId = source.readShortLe().toInt() and 0xffff
        val dataSize = source.readShortLe().toLong() and 0xffffL
        val remainingAfterHeader = remaining - 4L
        if (remainingAfterHeader < dataSize) {
            throw IOException("bad zip: truncated value in extra field")
        }
        // Buffering the whole record first means buffer.size drops by exactly the bytes the block
        // reads.
        source.require(dataSize)
        val sizeBefore = buffer.size
        block(headerId, dataSize)
        // Skip whatever part of the field the block did not read
        val fieldRemaining = buffer.size + dataSize - sizeBefore
        // For example, with 100 bytes buffered and a 24-byte record, a block that reads 16 leaves
        // 84 buffered, so 84 + 24 - 100 = 8 bytes are skipped; reading past the record makes the
        // result negative and fails.
        if (fieldRemaining < 0L) {
            throw IOException("unsupported zip: too many bytes processed for $headerId")
        }
        if (fieldRemaining > 0L) {
            buffer.skip(fieldRemaining)
        }
        // The loop ends only when the records fill extraSize exactly; fewer than 4 leftover bytes
        // fail at the header check.
        remaining = remainingAfterHeader - dataSize
    }
}

/**
 * Reads a local file header. With a central entry, it returns a copy of that entry carrying any
 * extended timestamps from the local extra field; without one, it consumes the header, name and
 * extra field and returns null.
 */
fun readLocalHeader(source: BufferedSource, centralDirectoryEntry: ZipArchiveEntry?): ZipArchiveEntry? {
    val signature = source.readIntLe()
    // 0x04034b50 is the local file header signature.
    if (signature != 0x04034b50) {
        throw IOException("bad zip: expected " + hexString(0x04034b50) + " but was " + hexString(signature))
    }
    // Skips the version-needed field.
    source.skip(2)
    val bitFlag = source.readShortLe().toInt() and 0xffff
    if (bitFlag and 1 != 0) {
        throw IOException("unsupported zip: general purpose bit flag=" + hexString(bitFlag))
    }
    // Skips the compression method, time, date, CRC and both sizes, which the central entry
    // already holds.
    source.skip(18)
    val fileNameLength = source.readShortLe().toLong() and 0xffffL
    val extraSize = source.readShortLe().toInt() and 0xffff
    // The local name is skipped, and the central entry's path is used instead.
    source.skip(fileNameLength)

    if (centralDirectoryEntry == null) {
        source.skip(extraSize.toLong())
        return null
    }

    var extendedLastModifiedAtSeconds: Int? = null
    var extendedLastAccessedAtSeconds: Int? = null
    var extendedCreatedAtSeconds: Int? = null
    readExtraFields(source, extraSize) { headerId, _ ->
        if (headerId == 0x5455) {
            val flags = source.readByte().toInt() and 0xff
            if (flags and 0x1 != 0) extendedLastModifiedAtSeconds = source.readIntLe()
            if (flags and 0x2 != 0) extendedLastAccessedAtSeconds = source.readIntLe()
            if (flags and 0x4 != 0) extendedCreatedAtSeconds = source.readIntLe()
        }
    }

    // Every central field is carried over unchanged; only the three extended times come from the
    // local header.
    return ZipArchiveEntry(
        centralDirectoryEntry.canonicalPath,
        centralDirectoryEntry.isDirectory,
        centralDirectoryEntry.comment,
        centralDirectoryEntry.crc,
        centralDirectoryEntry.compressedSize,
        centralDirectoryEntry.size,
        centralDirectoryEntry.compressionMethod,
        centralDirectoryEntry.offset,
        centralDirectoryEntry.dosLastModifiedAtDate,
        centralDirectoryEntry.dosLastModifiedAtTime,
        centralDirectoryEntry.ntfsLastModifiedAtFiletime,
        centralDirectoryEntry.ntfsLastAccessedAtFiletime,
        centralDirectoryEntry.ntfsCreatedAtFiletime,
        extendedLastModifiedAtSeconds,
        extendedLastAccessedAtSeconds,
        extendedCreatedAtSeconds
    )
}
