package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** lifecycle's CreationExtras under the name GeoCheckUtils' view model lookup uses. */
typealias ExtrasBundle = CreationExtras

/** An owner that gives default creation extras (lifecycle's HasDefaultViewModelProviderFactory). */
typealias DefaultExtrasProvider = HasDefaultViewModelProviderFactory

/** lifecycle's CreationExtras.Empty under an invented name. */
object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty

    /** The same, under UiUtils' name. */
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}

/** A Java class's KClass (Class.kotlin). */
object KotlinClasses {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}
