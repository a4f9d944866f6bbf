package unnamed

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import kotlin.reflect.KClass

/** navigation-compose's NavHostController under the name the destinations cast to. */
typealias AppNavigator = NavHostController

/** The composer's empty-slot marker (Composer.Empty). */
object SlotMarkers {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Decodes a back stack entry's arguments into its route object (NavBackStackEntry.toRoute). */
object RouteDecoder {
    fun decode(entry: NavBackStackEntry, route: KClass<*>): Any = entry.toRoute(route)
}
