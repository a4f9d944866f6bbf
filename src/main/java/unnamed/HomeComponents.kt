/*
 * Builds the home screen's parts: a top bar with the section title, the branch and an unread
 * badge, a bottom navigation bar, a content area chosen by the selected ScreenTransition, a branch
 * picker, and the notifications and schedule sections. State is shared in two ways. The
 * HomeRequests flows can be set to true from anywhere; the observe functions consume each request
 * and reset it. The branch name sits in a plain SessionHolder field, which observeCurrentBranch
 * polls into a MutableState. The selected section is one MutableState that the callbacks here
 * write to, and writing it is how navigation happens.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brasario.checador.data.model.Branch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brasario.checador.data.model.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.delay

/** Sections asked for from outside the home screen (a push notification opening the app). */
object HomeRequests {
    /**
     * true marks a pending request. A MutableStateFlow drops a write equal to its current value,
     * so a second request made before the first is consumed merges with it.
     */
    val regulations = MutableStateFlow(false)
    /**
     * Set by the top bar's bell (HomeTopBar) and consumed by observeNotificationsRequest.
     */
    val notifications = MutableStateFlow(false)
    /** The request a notification opens in the requests section (null once that section took it). */
    val request = MutableStateFlow<String?>(null)
}

// The byte array as a bitmap, or null when it is no image.
fun ByteArray.decodeToBitmap(): Bitmap? = BitmapFactory.decodeByteArray(this, 0, size)

// The branch shown in the top bar: the one chosen this session, else the profile's.
fun currentBranchName(profile: UserProfile?): String =
    SessionHolder.branchNameCache?.takeIf { !it.isBlank() } ?: profile?.branchName ?: ""

// Follows branch switches made elsewhere in the app (the session keeps the chosen branch in a plain field).
suspend fun observeCurrentBranch(currentBranch: MutableState<String>) {
    // The loop has no exit; it ends only when the calling coroutine is cancelled, which delay
    // responds to.
    while (true) {
        val name = SessionHolder.branchNameCache
        // A null, blank or unchanged name is skipped, so a cleared cache never blanks the shown
        // branch.
        if (name != null && !name.isBlank() && name != currentBranch.value) {
            currentBranch.value = name
        }
        // A plain field gives no change signal, so a switch shows up within about one second.
        delay(1000)
    }
}

// A request to open the regulations selects that section and clears the request.
suspend fun observeRegulationsRequest(request: MutableState<Boolean>, selectedScreen: MutableState<ScreenTransition>) {
    // filter drops false values, including the reset written just below.
    HomeRequests.regulations.filter { it }.collect {
        // The flow is reset before navigating; otherwise it would stay true, and a later request
        // would be an equal value that the flow never emits.
        HomeRequests.regulations.value = false
        request.value = true
        selectedScreen.value = ScreenTransition.REGLAMENTO
    }
}

/**
 * Same pattern as observeRegulationsRequest, ending on NOTIFICACIONES.
 */
suspend fun observeNotificationsRequest(request: MutableState<Boolean>, selectedScreen: MutableState<ScreenTransition>) {
    HomeRequests.notifications.filter { it }.collect {
        HomeRequests.notifications.value = false
        request.value = true
        selectedScreen.value = ScreenTransition.NOTIFICACIONES
    }
}

/**
 * True for a platform developer, for the role "admin" in any letter case, or when the viewTeam
 * permission is exactly true. A null profile or a missing key gives false.
 */
fun canManageTeam(profile: UserProfile?): Boolean =
    profile != null && (profile.isPlatformDeveloper || profile.role.lowercase() == "admin" ||
        profile.permissions["viewTeam"] == true)

/**
 * Same rule as canManageTeam, with the enrollFaces permission.
 */
fun canEnrollFace(profile: UserProfile?): Boolean =
    profile != null && (profile.isPlatformDeveloper || profile.role.lowercase() == "admin" ||
        profile.permissions["enrollFaces"] == true)

// A branch switch needs a multi-branch profile with more than one branch to pick from.
fun canSwitchBranch(): Boolean {
    val profile = SessionHolder.currentSession?.userProfile ?: return false
    // Example: multiBranchIds [a, b] and allowedBranchIds [b] give distinct [a, b], size 2, so
    // true; [a] and [a] give size 1, so false. The profile's own branchId is not counted here.
    return profile.multiBranch && (profile.multiBranchIds + profile.allowedBranchIds).distinct().size > 1
}

// System back leaves a section for INICIO; on INICIO it leaves the app.
fun handleBack(context: Context, selectedScreen: MutableState<ScreenTransition>) {
    if (selectedScreen.value != ScreenTransition.INICIO) {
        // moveTaskToBack(true) keeps the activity alive in the background; when the context is not
        // an Activity, back does nothing on INICIO.
        selectedScreen.value = ScreenTransition.INICIO
    } else {
        (context as? android.app.Activity)?.moveTaskToBack(true)
    }
}

@Composable
fun HomeTopBar(screen: ScreenTransition, branchName: String?, currentBranch: String, unreadCount: Int) {
    // The branch picked this session wins, then the given name, then empty; empty hides the second
    // line below.
    val branch = currentBranch.ifBlank { branchName ?: "" }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppHeaderBackground)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(screen.title, color = AppOnPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            if (branch.isNotBlank()) {
                Text(branch, color = AppOnPrimary.copy(alpha = 0.8f), fontSize = 12.sp)
            }
        }
        // The bell does not navigate itself; it raises the request, and
        // observeNotificationsRequest switches the section.
        BadgedBox(modifier = Modifier.clickable { HomeRequests.notifications.value = true }, badge = {
            if (unreadCount > 0) Badge { Text(if (unreadCount > 99) "99+" else unreadCount.toString()) }
        }) {
            Icon(Icons.Filled.Notifications, contentDescription = "Notificaciones", tint = AppOnPrimary)
        }
    }
}

@Composable
fun HomeBottomBar(items: List<MenuEntry>, selected: ScreenTransition, onClick: (MenuEntry) -> Unit) {
    NavigationBar {
        // An item is highlighted when its screen equals the selected one.
        items.forEach { entry ->
            NavigationBarItem(
                selected = entry.screen == selected,
                onClick = { onClick(entry) },
                icon = { Icon(entry.icon, contentDescription = entry.label) },
                label = { Text(entry.label) }
            )
        }
    }
}

@Composable
fun HomeScaffoldContent(
    padding: PaddingValues,
    userName: String,
    branchName: String?,
    menuItems: ArrayList<MenuEntry>,
    regulationsRequest: MutableState<Boolean>,
    selectedScreen: MutableState<ScreenTransition>,
    onLogout: () -> Unit,
    onCheckIn: () -> Unit,
    showBranchDialog: MutableState<Boolean>,
    notificationsRequest: MutableState<Boolean>,
    notificationsViewModel: NotificationsViewModel,
    onRefresh: () -> Unit,
    currentBranch: MutableState<String>,
    regulations: State<List<RegulationParams>>,
    onChangePassword: () -> Unit = {}
) {
    val profile = SessionHolder.currentSession?.userProfile
    val context = androidx.compose.ui.platform.LocalContext.current
    // The branch dialog flag and the selected screen are handed to onMenuItemClick together with
    // the logout and check-in callbacks.
    val onMenuClick: (MenuEntry) -> Unit = { onMenuItemClick(onLogout, onCheckIn, it, showBranchDialog, selectedScreen) }
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Reading selectedScreen.value here makes the box recompose whenever any callback changes
        // the section.
        when (selectedScreen.value) {
            ScreenTransition.INICIO -> HomeHeader(
                name = userName,
                email = profile?.email ?: "",
                role = profile?.assignedRoleName ?: "",
                menuItems = menuItems,
                pendingRegulations = ArrayList(regulations.value),
                onMenuClick = onMenuClick,
                onOpenRegulations = { selectedScreen.value = ScreenTransition.REGLAMENTO },
                onAutoExit = { scheduleAutoExit(context, profile) }
            )
            ScreenTransition.AJUSTES -> SettingsContent(
                userName = userName,
                branchName = currentBranch.value.ifBlank { branchName ?: "" },
                onChangeBranch = { showBranchDialog.value = true },
                onOpenSchedule = { selectedScreen.value = ScreenTransition.HORARIO },
                onOpenRules = { selectedScreen.value = ScreenTransition.REGLAMENTO },
                onLogout = onLogout
            )
            ScreenTransition.PERFIL -> ProfileScreen(
                onChangePassword = onChangePassword,
                onLogout = onLogout,
                onNavigate = { route -> ScreenTransition.entries.firstOrNull { it.name.equals(route, true) }?.let { selectedScreen.value = it } },
                company = SessionHolder.companyNameCache ?: "",
                employeeId = profile?.employeeId?.toString() ?: "",
                documents = emptyList(),
                onOpenDocuments = { selectedScreen.value = ScreenTransition.REGLAMENTO }
            )
            ScreenTransition.REGLAMENTO -> ReglamentosScreen(
                onBack = {
                    regulationsRequest.value = false
                    selectedScreen.value = ScreenTransition.INICIO
                },
                companyId = profile?.companyId ?: ""
            )
            ScreenTransition.NOTIFICACIONES -> NotificationsSection(notificationsViewModel, regulationsRequest, notificationsRequest, selectedScreen)
            ScreenTransition.EQUIPO -> UiUtils.RequestListScreen({ selectedScreen.value = ScreenTransition.INICIO }, {}, currentBranch.value, null, ComposerImpl.wrap(currentComposer), 0)
            ScreenTransition.HORARIO -> ScheduleSection(profile) { selectedScreen.value = ScreenTransition.AJUSTES }
            ScreenTransition.ENROLL_FACE -> FaceEnrollmentScreen({ selectedScreen.value = ScreenTransition.INICIO }, null)
            // The request id is collected here, and the callback passed in sets it back to null
            // once the section has taken it.
            ScreenTransition.SOLICITUDES -> UiUtils.CreateRequestScreen(null, HomeRequests.request.collectAsState().value, ZeroArgFunction { HomeRequests.request.value = null }, ComposerImpl.wrap(currentComposer), 0)
            ScreenTransition.ASISTENCIAS -> AttendanceHistoryScreen()
            // The other sections are compiled-form screens, joined through the Compose bridge
            // (see /work/coord/core-notes.md).
            else -> Unit
        }
    }
}

// Lists the company's active branches the profile may work at; a pick becomes the session's branch.
@Composable
fun BranchPickerDialog(onDismiss: () -> Unit, onBranchSelected: (String) -> Unit) {
    val profile = SessionHolder.currentSession?.userProfile
    val branches = remember { mutableStateOf<List<Branch>>(emptyList()) }
    LaunchedEffect(profile?.companyId) {
        if (profile == null) return@LaunchedEffect
        // Unlike canSwitchBranch, this set also holds the profile's own branchId; listOfNotNull
        // drops it when it is null.
        val allowed = (profile.multiBranchIds + profile.allowedBranchIds + listOfNotNull(profile.branchId)).toSet()
        // A failed load becomes an empty list, so the dialog shows only its close button. Branches
        // outside the allowed set are dropped.
        branches.value = FirestoreRepository().loadBranches(profile.companyId).getOrDefault(emptyList())
            .filter { it.id in allowed }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Cerrar") } },
        title = { Text("Cambiar sucursal") },
        text = {
            LazyColumn {
                items(branches.value) { branch ->
                    Text(
                        text = branch.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The session caches are written before the callback and the
                                // dismissal, so the next poll of observeCurrentBranch already sees
                                // the new name.
                                SessionHolder.branchIdCache = branch.id
                                SessionHolder.branchNameCache = branch.name
                                onBranchSelected(branch.name)
                                onDismiss()
                            }
                            .padding(vertical = 12.dp),
                        color = AppTextDark
                    )
                }
            }
        }
    )
}

// The user's notifications, newest first, each a card (NotificationCard): a regulation's button opens the
// regulations, a request's opens it in the requests section, the last button deletes it.
@Composable
fun NotificationsSection(
    viewModel: NotificationsViewModel,
    regulationsRequest: MutableState<Boolean>,
    notificationsRequest: MutableState<Boolean>,
    selectedScreen: MutableState<ScreenTransition>
) {
    val notifications = viewModel.userNotifications.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Keying by id keeps each card's state with its notification when the list is reordered or
        // an item is removed.
        items(notifications.value, key = { it.id }) { notification ->
            Card(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                NotificationCard(
                    notification,
                    viewModel,
                    Callback {
                        regulationsRequest.value = true
                        selectedScreen.value = ScreenTransition.REGLAMENTO
                    },
                    Callback {
                        // The id comes untyped and may be null; the requests section reads it from
                        // HomeRequests.request.
                        HomeRequests.request.value = it as String?
                        selectedScreen.value = ScreenTransition.SOLICITUDES
                    },
                    ZeroArgFunction { notificationsRequest.value = false }
                ).invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }
}

// Mi horario: today's workday and schedule (the day status card) and the vacation balance of the current
// service year (loadHolidayState: the profile, its requests and the company's holidays).
@Composable
fun ScheduleSection(profile: UserProfile?, onConfigure: () -> Unit) {
    val model: WorkdayViewModel = viewModel()
    val status = model.state.collectAsState()
    // A default VacationBalance is shown until the load below finishes.
    val balance = remember { mutableStateOf<LeaveSummaryState>(VacationBalance()) }
    // Keyed on the user's uid, so the workday and balance reload when a different user's profile
    // arrives.
    LaunchedEffect(profile?.uid) {
        model.loadWorkday()
        val out = ValueHolder2()
        // loadHolidayState writes its result into out; anything that is not a LeaveSummaryState
        // leaves the default balance in place.
        loadHolidayState(profile, out)
        (out.value as? LeaveSummaryState)?.let { balance.value = it }
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Box(modifier = Modifier.background(AppHeaderBackground, RoundedCornerShape(14.dp))) {
            DayStatusCard(status.value, false, onConfigure) {}
        }
        // The balance goes in a StateHolder, so slot 14 reads the value current when it renders.
        ComposableSlotContent(StateHolder(balance), 14.toByte()).invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
    }
}
