package unnamed

/**
 * The password change form: the three fields, whether the change is running, its error and
 * whether it succeeded.
 */
data class PasswordFormState(
    @JvmField val currentPassword: String,
    @JvmField val newPassword: String,
    @JvmField val confirmPassword: String,
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
    @JvmField val success: Boolean,
) {
    companion object {
        /** copy with a mask: a set bit (0x1 currentPassword ... 0x20 success) keeps the current value. */
        @JvmStatic
        fun copyWith(
            state: PasswordFormState, currentPassword: String?, newPassword: String?, confirmPassword: String?,
            loading: Boolean, error: String?, success: Boolean, mask: Int,
        ) = PasswordFormState(
            if (mask and 0x1 != 0) state.currentPassword else currentPassword!!,
            if (mask and 0x2 != 0) state.newPassword else newPassword!!,
            if (mask and 0x4 != 0) state.confirmPassword else confirmPassword!!,
            if (mask and 0x8 != 0) state.loading else loading,
            if (mask and 0x10 != 0) state.error else error,
            if (mask and 0x20 != 0) state.success else success,
        )
    }
}
