/*
 * Lets Java compiled-form screens call material3's Scaffold and a team top bar. scaffoldOf takes
 * one bit of defaults per parameter: for a set bit it uses Scaffold's own default, and otherwise
 * it converts the passed value (colours from packed longs, slots through slot). teamTopBar reads a
 * ScreenState from the given State and lays out the title, the back button and a refresh action.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Calls of UiUtils (its compiled-form screens) into real Compose whose JVM names are mangled, for
// the Java side (see ComposeCalls.kt). Colours travel as packed longs; a set bit of defaults
// (Scaffold's own default mask) takes that parameter's default.

/** material3's Scaffold; the slots are the compiled-form contents (composer, changed). */
@Suppress("UNCHECKED_CAST")
@Composable
fun scaffoldOf(
    modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, defaults: Int,
) {
    // The container is worked out first because the content colour's default (bit 128) derives
    // from it through contentColorFor; for example, defaults = 192 gives the theme background and
    // its matching content colour.
    val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    // The bits are 1 modifier, 2 top bar, 4 bottom bar, 8 snackbar host, 16 FAB, 32 FAB position
    // and 256 insets. For example, defaults = 6 shows no top or bottom bar, since slot turns null
    // into an empty block.
    Scaffold(
        modifier = UiModifier.real(if (defaults and 1 != 0) null else modifier),
        topBar = slot(if (defaults and 2 != 0) null else topBar),
        bottomBar = slot(if (defaults and 4 != 0) null else bottomBar),
        snackbarHost = slot(if (defaults and 8 != 0) null else snackbarHost),
        floatingActionButton = slot(if (defaults and 16 != 0) null else floatingActionButton),
        floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else fabPositionOf(fabPosition),
        containerColor = container,
        contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
        contentWindowInsets = if (defaults and 256 != 0) ScaffoldDefaults.contentWindowInsets else contentWindowInsets as WindowInsets,
        content = { padding -> ComposerAdapter(content).invoke(padding, currentComposer, 0) },
    )
}

/**
 * The team screen's top bar (UiUtils.RequestListScreen): back, the title with the branch shown,
 * and a refresh that reloads the branch's staff.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun teamTopBar(uiState: State<*>, onBack: () -> Any?, viewModel: BranchViewModel2) {
    // The value is read during composition, so the bar recomposes when uiState changes; the cast
    // fails if it holds anything but a ScreenState.
    val state = uiState.value as ScreenState
    TopAppBar(
        title = {
            Column {
                Text("Equipo")
                // A branch name that is empty or only whitespace leaves just the title line.
                if (state.branchName.isNotBlank()) {
                    Text(state.branchName, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = { viewModel.loadBranchContext() }, enabled = !state.loading) {
                // The button calls loadBranchContext and is disabled while state.loading is true.
                Icon(Icons.Filled.Refresh, contentDescription = "Actualizar")
            }
        },
    )
}

/**
 * A null slot becomes an empty block, so Scaffold always gets a lambda.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(block: Any?): @Composable () -> Unit =
    if (block == null) ({}) else ComposerAdapter.adapt(block) as @Composable () -> Unit

/**
 * 0 gives Start, 1 Center and 3 EndOverlay; 2 or any other value, such as 7, gives End.
 */
private fun fabPositionOf(position: Int): FabPosition = when (position) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}
