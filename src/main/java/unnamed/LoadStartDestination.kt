package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The root navigation's first effect: decides the start destination from the saved session
 * (SessionLoader) and puts it in [startDestination], which shows the spinner while empty.
 */
class LoadStartDestination(
    private val store: CompanyDataSource,
    private val auth: PasswordService,
    private val startDestination: StateHolder<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionLoader(store, auth, startDestination).run()
    }
}
