package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** A home grid cell or bottom-bar item: it opens a section or stands for one of the flagged actions. */
data class MenuEntry(
    val id: String,
    val label: String,
    val icon: ImageVector,
    val screen: ScreenTransition? = null,
    val isCheckIn: Boolean = false,
    val isLogout: Boolean = false,
    val isBranchSwitch: Boolean = false,
)
