package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** The extra navigators kioskHost's remembered nav controller is keyed on (navigation's Navigator). */
typealias NavigatorExtension = Navigator<out NavDestination>

/** navigation-compose's createNavController (private there): a NavHostController with the Compose and dialog navigators. */
class ContextFactory(val context: Context, val kind: Byte) : () -> NavHostController {
    override fun invoke(): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}

/** The nav controller saver's save step (NavController.saveState). */
class NavigatorSaveBlock(val kind: Byte) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, controller: Any?): Bundle? = (controller as NavHostController).saveState()
}

/** The nav controller saver's restore step: a new controller given the saved state. */
class NavigatorRestoreBlock(val context: Context, val kind: Byte) : (Any) -> Any? {
    override fun invoke(state: Any): NavHostController =
        ContextFactory(context, 2).invoke().apply { restoreState(state as Bundle) }
}

/** Compose's Saver(save, restore) under an invented name. */
class SaverImpl(
    save: (SaverScope, Any?) -> Any?,
    restore: (Any) -> Any?,
    val kind: Byte,
) : Saver<Any?, Any> by Saver(save, restore)

/** GeoCheckUtils.kioskHost's restart block. */
class KioskHostRestart(val nav: NavHostController?, val spec: PasswordService?, val changed: Int, val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.kioskHost(nav, spec, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1))
        return Unit
    }
}

/**
 * material3's AlertDialog for SaveableState.alertDialog (its compiled name can't be called from
 * Java): args are onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape and
 * properties, colors the container, icon, title and text colours; a set bit of [defaults] (by the
 * dialog's own parameter order) takes the dialog's default for that parameter.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
fun alertDialogHost(args: Array<Any?>, colors: LongArray, defaults: Int) {
    fun byDefault(i: Int) = defaults and (1 shl i) != 0
    androidx.compose.material3.AlertDialog(
        onDismissRequest = args[0] as () -> Unit,
        confirmButton = args[1] as @androidx.compose.runtime.Composable () -> Unit,
        modifier = if (byDefault(2)) androidx.compose.ui.Modifier else args[2] as androidx.compose.ui.Modifier,
        dismissButton = if (byDefault(3)) null else args[3] as (@androidx.compose.runtime.Composable () -> Unit)?,
        icon = if (byDefault(4)) null else args[4] as (@androidx.compose.runtime.Composable () -> Unit)?,
        title = if (byDefault(5)) null else args[5] as (@androidx.compose.runtime.Composable () -> Unit)?,
        text = if (byDefault(6)) null else args[6] as (@androidx.compose.runtime.Composable () -> Unit)?,
        shape = if (byDefault(7)) androidx.compose.material3.AlertDialogDefaults.shape else args[7] as androidx.compose.ui.graphics.Shape,
        containerColor = if (byDefault(8)) androidx.compose.material3.AlertDialogDefaults.containerColor else androidx.compose.ui.graphics.Color(colors[0].toULong()),
        iconContentColor = if (byDefault(9)) androidx.compose.material3.AlertDialogDefaults.iconContentColor else androidx.compose.ui.graphics.Color(colors[1].toULong()),
        titleContentColor = if (byDefault(10)) androidx.compose.material3.AlertDialogDefaults.titleContentColor else androidx.compose.ui.graphics.Color(colors[2].toULong()),
        textContentColor = if (byDefault(11)) androidx.compose.material3.AlertDialogDefaults.textContentColor else androidx.compose.ui.graphics.Color(colors[3].toULong()),
        properties = if (byDefault(13)) androidx.compose.ui.window.DialogProperties() else args[8] as androidx.compose.ui.window.DialogProperties,
    )
}

/** Compose's Saver save step around a plain two-argument function (SaverScope, value). */
class SaveScopeAdapter(val save: (Any?, Any?) -> Any?, val kind: Byte) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = save(scope, value)
}

/** CameraX's scheduled executor on a Handler (CameraXExecutors.newHandlerExecutor). */
class HandlerScheduledExecutor(handler: android.os.Handler) :
    java.util.concurrent.ScheduledExecutorService by androidx.camera.core.impl.utils.executor.CameraXExecutors.newHandlerExecutor(handler)

/** CameraX's direct executor (runs each task on the calling thread). */
object DirectExecutors {
    @JvmStatic
    fun direct(): java.util.concurrent.Executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
}
