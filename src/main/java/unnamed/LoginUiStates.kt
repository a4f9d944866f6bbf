package unnamed

/**
 * The Kotlin callers change the Java LoginUiState by named fields, as with a data class.
 */
fun LoginUiState.copy(
    username: String = this.username,
    password: String = this.password,
    passwordVisible: Boolean = this.passwordVisible,
    companyId: String = this.companyId,
    companyName: String = this.companyName,
    branchId: String = this.branchId,
    branchName: String = this.branchName,
    showCompanySetup: Boolean = this.showCompanySetup,
    companySetupAsDeveloper: Boolean = this.companySetupAsDeveloper,
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    isLoginSuccess: Boolean = this.isLoginSuccess,
    welcomeName: String = this.welcomeName,
    showCreatePasswordButton: Boolean = this.showCreatePasswordButton,
    createPasswordMode: Boolean = this.createPasswordMode,
    newPassword: String = this.newPassword,
    confirmPassword: String = this.confirmPassword,
    newPasswordVisible: Boolean = this.newPasswordVisible,
    confirmPasswordVisible: Boolean = this.confirmPasswordVisible,
    offersKiosk: Boolean = this.offersKiosk,
    hasPausedKioskDevice: Boolean = this.hasPausedKioskDevice,
) = LoginUiState(
    username, password, passwordVisible, companyId, companyName, branchId, branchName,
    showCompanySetup, companySetupAsDeveloper, isLoading, errorMessage, isLoginSuccess, welcomeName, showCreatePasswordButton,
    createPasswordMode, newPassword, confirmPassword, newPasswordVisible, confirmPasswordVisible, offersKiosk, hasPausedKioskDevice,
)
