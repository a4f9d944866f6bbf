package unnamed

import kotlinx.coroutines.CoroutineScope

/** ProfileViewModel's launched block: runs BranchLoader [variant] (0 loads the branches, 1 links the phone) for [id]. */
class LoadBranchesTask(
    val viewModel: ProfileViewModel,
    val id: String,
    val completion: Any?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BranchLoader(viewModel, id, variant).run()
    }
}
