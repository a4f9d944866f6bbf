package unnamed

/** AppTaskLambda variant 5's target: UiUtils starts it with the requests screen's view model (load = reload for the profile). */
typealias LoadModel = RequestsViewModel

/** AppTaskLambda variant 1's target: the requests view model's refresh. */
typealias RefreshModel = RequestsViewModel

/** AppTaskLambda variant 3's target; nothing in the tree starts that variant. */
interface StartModel {
    fun start()
}

/** AppTaskLambda variant 6's target; nothing in the tree starts that variant. */
interface SyncModel {
    fun sync()
}
