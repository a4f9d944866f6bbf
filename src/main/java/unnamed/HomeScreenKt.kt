/*
 * Builds the signed-in home screen in Compose. MainScreen assembles the menu and quick-bar entries
 * from the session profile and holds the selected screen, the branch-dialog flag and the current
 * branch as saveable state. It passes these to the top bar, bottom bar and content, and routes
 * every tap through onMenuItemClick. HomeHeader draws the employee photo, the day status, the
 * pending-sync and pending-rules banners and the menu grid from view-model flows. SettingsContent
 * shows the settings sections and re-reads the camera, location and notification permissions each
 * time the screen resumes.
 */
@file:JvmName("HomeScreenKt")

package unnamed

import android.content.Context
import android.os.Build
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * A set of four ScreenTransition values. Only membership can be tested on it, so the order written
 * here carries no meaning.
 */
val restrictedScreens = setOf(
    ScreenTransition.NOTIFICACIONES,
    ScreenTransition.ENROLL_FACE,
    ScreenTransition.REGLAMENTO,
    ScreenTransition.EQUIPO
)

/**
 * Stacks five titled sections in one scrolling column. It computes the three permission flags and
 * the app version here and passes each one, with the caller's callbacks, into the section that
 * shows it.
 */
@Composable
fun SettingsContent(
    userName: String,
    branchName: String,
    onChangeBranch: () -> Unit,
    onOpenSchedule: () -> Unit,
    onOpenRules: () -> Unit,
    onLogout: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Bumped on every resume so the permission states below are read again
    val resumeCount = remember { mutableIntStateOf(0) }
    // The effect is keyed on the lifecycle owner, so a new owner gets a fresh observer. onDispose
    // removes the observer, so none stays registered after this composable leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Changing this counter changes the key of the three remember blocks below, so
                // they run again. For example, the user grants the camera in system settings and
                // returns: ON_RESUME moves the count from 0 to 1, and cameraGranted is checked
                // again.
                resumeCount.intValue++
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Below API 33 posting notifications is not a runtime permission, so it counts as granted
    // there. A result of 0 is PackageManager.PERMISSION_GRANTED.
    val notificationsGranted = remember(resumeCount.intValue) {
        Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
    }
    val cameraGranted = remember(resumeCount.intValue) {
        ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0
    }
    // Location counts as granted when either fine or coarse access is held, so coarse alone is
    // enough to report true.
    val locationGranted = remember(resumeCount.intValue) {
        val fine = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        val coarse = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
        fine || coarse
    }
    // Keyed only on the context, so the version is looked up once and not on every resume.
    val appVersion = remember(context) { getAppVersion(context) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppBackground, RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Ajustes",
            modifier = Modifier.padding(start = 4.dp),
            color = AppTextDark,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold
        )
        // WorkSettings takes the rules callback first and the branch name second; keep this
        // argument order if its signature changes.
        SettingsSection(title = "Trabajo") {
            WorkSettings(onOpenRules, branchName, onChangeBranch, onOpenSchedule)
        }
        SettingsSection(title = "Notificaciones") {
            NotificationSettings(notificationsGranted, context)
        }
        SettingsSection(title = "Permisos para checar") {
            CheckInPermissionSettings(cameraGranted, context, locationGranted)
        }
        SettingsSection(title = "Acerca de") {
            AboutSettings(userName, appVersion)
        }
        SettingsSection(title = "Sesión") {
            SessionSettings(onLogout)
        }
    }
}

/**
 * Shows only a spinner while the status is loading. Otherwise it shows the title, an optional
 * detail and message, and the auto-exit row, so no buttons can be tapped while loading.
 */
@Composable
fun DayStatusCard(
    status: DayStatus,
    canAutoExit: Boolean,
    onConfigure: () -> Unit,
    onAutoExit: (Int?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppOnPrimary.copy(alpha = 0.16f), RoundedCornerShape(14.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Estado del día",
            color = AppOnPrimary.copy(alpha = 0.75f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(6.dp))
        if (status.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.CenterHorizontally),
                color = AppPrimary,
                strokeWidth = 3.dp
            )
        } else {
            Text(
                text = status.title,
                color = AppOnPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // A blank detail or message is skipped entirely, so no empty 4dp-padded line is left
            // in the card.
            if (!status.detail.isBlank()) {
                Text(
                    text = status.detail,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            if (!status.message.isBlank()) {
                Text(
                    text = status.message,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppOnPrimary.copy(alpha = 0.85f),
                    fontSize = 13.sp
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The auto-exit button needs all three conditions: the caller allows it, the day is
            // not finished, and minutes are known. With autoExitMinutes = null, only the
            // Configurar button shows. Because of this check, minutes is non-null whenever the
            // button is visible.
            AutoExitCard(
                showAutoExit = canAutoExit && !status.isFinished && status.autoExitMinutes != null,
                minutes = status.autoExitMinutes,
                onConfigure = onConfigure,
                onAutoExit = onAutoExit
            )
        }
    }
}

/**
 * Chooses the photo in priority order: the decoded Base64 bitmap, then the URL loaded through
 * Coil, then a tinted circle with the name's initials.
 */
@Composable
fun EmployeePhoto(name: String, photo: UserPhoto) {
    val photoBase64 = photo.photoBase64
    // Keyed on the Base64 text, so decoding runs again only when that text changes. runCatching
    // turns malformed Base64, which makes Base64.decode throw, into null. A null from
    // decodeToBitmap gives null too, and either way the URL branch is tried next.
    val decodedPhoto = remember(photoBase64) {
        val encoded = if (photoBase64.isBlank()) null else photoBase64
        encoded?.let {
            runCatching {
                Base64.decode(it, Base64.DEFAULT).decodeToBitmap()?.asImageBitmap()
            }.getOrNull()
        }
    }

    val imageModifier = Modifier
        .size(64.dp)
        .clip(CircleShape)
        .border(2.dp, AppPrimary, CircleShape)
    when {
        decodedPhoto != null -> {
            Image(
                bitmap = decodedPhoto,
                contentDescription = "Foto del empleado",
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }
        // Reached only when no bitmap could be built, even if Base64 text was present but could
        // not be decoded.
        !photo.photoUrl.isBlank() -> {
            AsyncImage(
                model = photo.photoUrl,
                contentDescription = "Foto del empleado",
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
        }
        else -> {
            Box(
                modifier = imageModifier.background(AppOnPrimary.copy(alpha = 0.2f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // Takes the first letter of up to two non-blank words. For example, "ana  maria
                // lopez" splits into "ana", "", "maria", "lopez"; the empty piece is filtered out
                // and the result is "AM". A blank name gives "", which is shown as "?". Filtering
                // blanks first keeps first() from running on an empty string.
                val initials = name
                    .split(" ")
                    .filter { !it.isBlank() }
                    .take(2)
                    .joinToString("") { it.first().uppercase() }
                Text(
                    text = if (initials.isBlank()) "?" else initials,
                    color = AppOnPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Collects three view-model flows: day status, pending count and sync message. It calls
 * loadWorkday once each time the header enters composition. Every menu action and config link
 * leaves through the two callbacks.
 */
@Composable
fun HomeHeader(
    name: String,
    email: String,
    role: String,
    menuItems: ArrayList<MenuEntry>,
    pendingRegulations: ArrayList<RegulationParams>,
    onMenuClick: (MenuEntry) -> Unit,
    onOpenRegulations: (List<RegulationParams>) -> Unit,
    onAutoExit: (Int?) -> Unit,
    model: WorkdayViewModel = viewModel()
) {
    val dayStatus by model.state.collectAsState()
    val pendingCount by model.headerState.collectAsState()
    val syncMessage by model.footerState.collectAsState()
    LaunchedEffect(Unit) {
        model.loadWorkday()
    }

    // Built from the session profile. It is the first value the photo state shows, and the only
    // value when there is no uid.
    val profile = SessionHolder.currentSession?.userProfile
    val fallbackPhoto = UserPhoto(
        photoBase64 = profile?.facePhotoBase64 ?: "",
        photoUrl = profile?.facePhotoUrl ?: ""
    )
    val uid = profile?.uid ?: ""
    // Remembered per uid, so the listener is built again only when the uid changes. callbackFlow
    // wraps the repository listener, and awaitClose removes the registration once collection
    // stops, for example when the header leaves composition or the uid changes.
    // distinctUntilChanged drops an emission equal to the one before it.
    val photoFlow = remember(uid) {
        if (uid.isBlank()) {
            flowOf(fallbackPhoto)
        } else {
            val repository = UserPhotoRepository()
            callbackFlow {
                val registration = repository.listenToPhoto(uid) { trySend(it) }
                awaitClose { registration.remove() }
            }.distinctUntilChanged()
        }
    }
    // Starting from the session photo means the first frame already has an image before the
    // listener sends anything.
    val photo by photoFlow.collectAsState(initial = fallbackPhoto)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppHeaderBackground, RectangleShape)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EmployeePhoto(name, photo)
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (name.isBlank()) "Usuario" else name,
                    color = AppOnPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
                if (!email.isBlank()) {
                    Text(
                        text = email,
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppOnPrimary.copy(alpha = 0.85f),
                        fontSize = 15.sp
                    )
                }
                if (!role.isBlank()) {
                    Text(
                        text = role,
                        modifier = Modifier.padding(top = 2.dp),
                        color = AppOnPrimary.copy(alpha = 0.7f),
                        fontSize = 13.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Two fixed columns. The status card and the banners span the full row through
        // maxLineSpan, and the menu tiles fill the grid two per row in menuItems order.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Configurar looks for the AJUSTES entry in the menu and sends it through
                // onMenuClick, so it navigates the same way a tile tap does. If the menu has no
                // such entry, nothing happens.
                DayStatusCard(
                    status = dayStatus,
                    canAutoExit = true,
                    onConfigure = {
                        menuItems.firstOrNull { it.screen == ScreenTransition.AJUSTES }?.let(onMenuClick)
                    },
                    onAutoExit = onAutoExit
                )
            }
            // Shown when something is pending or a message exists. For example, with 0 pending and
            // a non-blank message, only the message shows, and tapping it clears the message,
            // which hides the banner on the next recomposition.
            if (pendingCount > 0 || !syncMessage.isNullOrBlank()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    PendingSyncBanner(
                        pendingCount = pendingCount,
                        message = syncMessage,
                        onSync = { model.synchronizePendingCheckIns() },
                        onDismiss = { OfflineSyncManager._message.value = null }
                    )
                }
            }
            // Hidden for an empty list, so PendingRulesBanner never gets zero rules from here.
            if (pendingRegulations.isNotEmpty()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    PendingRulesBanner(
                        rules = pendingRegulations,
                        onOpen = { onOpenRegulations(pendingRegulations) }
                    )
                }
            }
            // Each tile passes its own entry to onMenuClick, so logout, check-in and branch-switch
            // tiles follow the same routing as the bottom bar.
            items(menuItems) { entry ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppOnPrimary.copy(alpha = 0.16f), RoundedCornerShape(14.dp))
                        .clickable { onMenuClick(entry) }
                        .padding(14.dp)
                ) {
                    Icon(entry.icon, contentDescription = null, tint = AppOnPrimary)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = entry.label, color = AppOnPrimary)
                }
            }
        }
    }
}

/**
 * Owns the home navigation state. The selected screen, branch-dialog flag, current branch and the
 * two request flags live in rememberSaveable, so they are restored after the activity is
 * recreated. The rest of the screen reads and writes these states through the helpers it calls.
 */
@Composable
fun MainScreen(
    userName: String,
    branchName: String?,
    onCheckIn: () -> Unit,
    onRefresh: () -> Unit,
    onLogout: () -> Unit,
    onChangePassword: () -> Unit = {}
) {
    val selectedScreen = rememberSaveable { mutableStateOf(ScreenTransition.INICIO) }
    val showBranchDialog = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val profile: UserProfile? = SessionHolder.currentSession?.userProfile
    // Starts from the profile's branch name. The same state is then handed to observeCurrentBranch
    // and updated by the branch dialog.
    val currentBranch = rememberSaveable { mutableStateOf(currentBranchName(profile)) }
    LaunchedEffect(Unit) {
        observeCurrentBranch(currentBranch)
    }

    // Reschedules the automatic exit whenever its settings change
    LaunchedEffect(
        profile?.uid,
        profile?.autoExitEnabled,
        profile?.autoExitAlarmEnabled,
        profile?.autoExitAlarmMinutes
    ) {
        scheduleAutoExit(context, profile)
    }

    val regulationsRequest = rememberSaveable { mutableStateOf(false) }
    val regulationsViewModel: RegulationsViewModel = viewModel()
    val regulations = regulationsViewModel.regulations.collectAsState()
    // Both observers are launched once and receive the selected-screen state along with their
    // request flag. This is how a request outside the screen can reach navigation.
    LaunchedEffect(Unit) {
        observeRegulationsRequest(regulationsRequest, selectedScreen)
    }
    val notificationsRequest = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        observeNotificationsRequest(notificationsRequest, selectedScreen)
    }
    // Every change of selected screen, including the first INICIO, is reported to the regulations
    // view model.
    LaunchedEffect(selectedScreen.value) {
        regulationsViewModel.onScreenSelected(selectedScreen.value)
    }
    val notificationsViewModel: NotificationsViewModel = viewModel()
    val unreadNotifications = notificationsViewModel.unreadCount.collectAsState()

    // Rebuilt on every recomposition, and the order of the add calls is the grid order. Without a
    // session profile, the check-in, Asistencias and Solicitudes entries are left out. Mi horario,
    // Perfil, Ajustes and Cerrar sesión are always added, with logout last.
    val menuItems = ArrayList<MenuEntry>()
    if (SessionHolder.currentSession?.userProfile != null) {
        // qrFree is true only when a profile exists and requiresQrScanToday() returns false. Both
        // check-in variants share the id "checkin" and isCheckIn, so they are routed the same way
        // and differ only in label and icon.
        val qrFree = SessionHolder.currentSession?.userProfile
            ?.let { !it.requiresQrScanToday() } == true
        if (!qrFree) {
            menuItems.add(MenuEntry("checkin", "Checar QR", Icons.Filled.QrCodeScanner, isCheckIn = true))
        } else {
            menuItems.add(MenuEntry("checkin", "Checar", Icons.Filled.Fingerprint, isCheckIn = true))
        }
    }
    if (SessionHolder.currentSession?.userProfile != null) {
        menuItems.add(MenuEntry("asistencias", "Asistencias", Icons.Filled.EventNote, ScreenTransition.ASISTENCIAS))
    }
    menuItems.add(MenuEntry("horario", "Mi horario", Icons.Filled.CalendarMonth, ScreenTransition.HORARIO))
    if (SessionHolder.currentSession?.userProfile != null) {
        menuItems.add(MenuEntry("solicitudes", "Solicitudes", Icons.Filled.Description, ScreenTransition.SOLICITUDES))
    }
    if (canManageTeam(SessionHolder.currentSession?.userProfile)) {
        menuItems.add(MenuEntry("equipo", "Equipo", Icons.Filled.Groups, ScreenTransition.EQUIPO))
    }
    if (canEnrollFace(SessionHolder.currentSession?.userProfile)) {
        menuItems.add(MenuEntry("enroll", "Capturar foto", Icons.Filled.Face, ScreenTransition.ENROLL_FACE))
    }
    menuItems.add(MenuEntry("perfil", "Perfil", Icons.Filled.Person, ScreenTransition.PERFIL))
    menuItems.add(MenuEntry("ajustes", "Ajustes", Icons.Filled.Settings, ScreenTransition.AJUSTES))
    if (canSwitchBranch()) {
        menuItems.add(MenuEntry("sucursal", "Cambiar sucursal", Icons.Filled.Store, isBranchSwitch = true))
    }
    menuItems.add(MenuEntry("logout", "Cerrar sesión", Icons.AutoMirrored.Filled.Logout, isLogout = true))

    // The bottom bar always starts with Inicio and ends with Salir. Asistencias is added between
    // them only when a profile exists.
    val quickItems = arrayListOf(
        MenuEntry("inicio", "Inicio", Icons.Filled.Home, ScreenTransition.INICIO)
    )
    if (SessionHolder.currentSession?.userProfile != null) {
        quickItems.add(MenuEntry("asistencias", "Asistencias", Icons.Filled.EventNote, ScreenTransition.ASISTENCIAS))
    }
    quickItems.add(MenuEntry("perfil", "Perfil", Icons.Filled.Person, ScreenTransition.PERFIL))
    quickItems.add(MenuEntry("logout", "Salir", Icons.AutoMirrored.Filled.Logout, isLogout = true))

    // While MainScreen is composed, system back goes to handleBack with the context and the
    // selected-screen state instead of the default behaviour.
    BackHandler {
        handleBack(context, selectedScreen)
    }

    // Stays open while the flag is true. Picking a branch writes currentBranch, which the top bar
    // shows; dismissing clears the flag.
    if (showBranchDialog.value) {
        BranchPickerDialog(
            onDismiss = { showBranchDialog.value = false },
            onBranchSelected = { currentBranch.value = it }
        )
    }

    // Zero content insets mean the Scaffold adds no system-bar padding of its own. The padding
    // passed to the content then covers only the top and bottom bars.
    Scaffold(
        topBar = {
            HomeTopBar(selectedScreen.value, branchName, currentBranch.value, unreadNotifications.value)
        },
        bottomBar = {
            HomeBottomBar(quickItems, selectedScreen.value) { entry ->
                onMenuItemClick(onLogout, onCheckIn, entry, showBranchDialog, selectedScreen)
            }
        },
        containerColor = AppBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        HomeScaffoldContent(
            padding,
            userName,
            branchName,
            menuItems,
            regulationsRequest,
            selectedScreen,
            onLogout,
            onCheckIn,
            showBranchDialog,
            notificationsRequest,
            notificationsViewModel,
            onRefresh,
            currentBranch,
            regulations,
            onChangePassword
        )
    }
}

/**
 * The flags are checked in a fixed order: logout, then check-in, then branch switch, then screen.
 * The first match wins. For example, the "sucursal" entry has isBranchSwitch and no screen, so it
 * opens the dialog. An entry with no flags and a null screen does nothing.
 */
fun onMenuItemClick(
    onLogout: () -> Unit,
    onCheckIn: () -> Unit,
    entry: MenuEntry,
    showBranchDialog: MutableState<Boolean>,
    selectedScreen: MutableState<ScreenTransition>
) {
    if (entry.isLogout) {
        onLogout()
        return
    }

    if (entry.isCheckIn) {
        onCheckIn()
        return
    }

    if (entry.isBranchSwitch) {
        showBranchDialog.value = true
        return
    }

    entry.screen?.let { selectedScreen.value = it }
}

/**
 * The whole card is the tap target. While anything is pending, a tap starts a sync; when nothing
 * is pending, a tap dismisses the message.
 */
@Composable
fun PendingSyncBanner(
    pendingCount: Int,
    message: String?,
    onSync: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppPrimary.copy(alpha = 0.22f), RoundedCornerShape(14.dp))
            .clickable { if (pendingCount > 0) onSync() else onDismiss() }
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (pendingCount > 0) {
            Text(
                text = "$pendingCount checada(s) pendientes de envío",
                color = AppOnPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = "Toque para sincronizar ahora. También se envían al recuperar internet.",
                modifier = Modifier.padding(top = 4.dp),
                color = AppOnPrimary.copy(alpha = 0.9f),
                fontSize = 12.sp
            )
        }
        // The 6dp top gap is added only when the pending lines are above the message, so a message
        // shown alone sits flush with the padding.
        if (message != null && !message.isBlank()) {
            Text(
                text = message,
                modifier = Modifier.padding(top = if (pendingCount > 0) 6.dp else 0.dp),
                color = AppOnPrimary,
                fontSize = 12.sp
            )
        }
    }
}

/** PendingRulesBanner under the name its compiled restart block (ComposeScreenLambda 12) calls. */
@Composable
fun listSection(rules: ArrayList<RegulationParams>, onOpen: () -> Any?) {
    // The value returned by onOpen is ignored, so any callback fits the Unit-returning onOpen of
    // PendingRulesBanner.
    PendingRulesBanner(rules) { onOpen() }
}

/**
 * The card and its Abrir button both call onOpen. The subtitle turns stricter as soon as any one
 * rule is blocking.
 */
@Composable
fun PendingRulesBanner(
    rules: ArrayList<RegulationParams>,
    onOpen: () -> Unit
) {
    val blocked = rules.any { it.blocking }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppPrimary, RoundedCornerShape(14.dp))
            .clickable(onClick = onOpen)
            .padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One rule gives the singular heading; three give "3 reglamentos internos pendientes". An
        // empty list would read "0 …", which HomeHeader avoids by hiding the banner.
        val rule = if (rules.size == 1) "Reglamento interno pendiente" else "${rules.size} reglamentos internos pendientes"
        Text(
            text = rule,
            color = AppOnPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        val subtitle = if (blocked) {
            "No podrás checar hasta que lo aceptes. Ábrelo en Perfil → Reglamento interno."
        } else {
            "Léelo y acéptalo para poder seguir checando sin problema."
        }
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = 4.dp),
            color = AppOnPrimary,
            fontSize = 13.sp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = onOpen,
                colors = ButtonDefaults.buttonColors(containerColor = AppOnPrimary, contentColor = AppPrimary)
            ) {
                Text("Abrir")
            }
        }
    }
}

/**
 * When shown, the auto-exit button takes all width left beside Configurar, which is always
 * present. onAutoExit receives minutes unchanged, null included, so callers other than
 * DayStatusCard must handle null.
 */
@Composable
fun AutoExitCard(
    showAutoExit: Boolean,
    minutes: Int?,
    onConfigure: () -> Unit,
    onAutoExit: (Int?) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (showAutoExit) {
            Button(
                onClick = { onAutoExit(minutes) },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppPrimary, contentColor = AppOnPrimary)
            ) {
                Text("Salida automática")
            }
        }

        // On the day card's dark blue: the card's light text (material3's outlined label is a dark grey).
        OutlinedButton(onClick = onConfigure, colors = ButtonDefaults.outlinedButtonColors(contentColor = AppOnPrimary)) {
            Text("Configurar")
        }
    }
}
