package unnamed

import com.brasario.checador.data.model.UserProfile

typealias BranchUiState = PhotoEnrollmentUiState
typealias ConfigState = PhotoEnrollmentUiState

/** SuspendTask's name for BranchViewModel (the face enrolment's employee list and upload). */
typealias PhotoEnrollmentViewModel = BranchViewModel

/** BranchViewModel's name for the empty employee list it starts with. */
object BranchLoadStatus {
    @JvmField
    val INITIAL: List<UserProfile> = emptyList()
}

/**
 * The face enrolment screen's state (BranchViewModel): the branch's employees, loading/saving
 * flags, the employee whose photo is being taken and the last message.
 */
data class PhotoEnrollmentUiState(
    @JvmField val items: List<UserProfile> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaving: Boolean = false,
    @JvmField val selected: UserProfile? = null,
    @JvmField val message: String? = null,
) {
    companion object {
        /** The masked copy: a set bit i of [mask] keeps field i of [s]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefaults(
            s: PhotoEnrollmentUiState, items: List<*>?, isLoading: Boolean, isSaving: Boolean, selected: UserProfile?,
            message: String?, mask: Int,
        ): PhotoEnrollmentUiState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return PhotoEnrollmentUiState(
                if (keep(0)) s.items else items as List<UserProfile>,
                if (keep(1)) s.isLoading else isLoading,
                if (keep(2)) s.isSaving else isSaving,
                if (keep(3)) s.selected else selected,
                if (keep(4)) s.message else message,
            )
        }

        @JvmStatic
        fun copyWith(
            s: PhotoEnrollmentUiState, items: List<*>?, isLoading: Boolean, isSaving: Boolean, selected: UserProfile?,
            message: String?, mask: Int,
        ) = copyDefaults(s, items, isLoading, isSaving, selected, message, mask)
    }
}
