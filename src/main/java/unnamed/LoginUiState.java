/*
 * Immutable snapshot of login state: credentials and their visibility toggles, the selected
 * company and branch, setup and loading flags, error and welcome text, password-creation inputs
 * and kiosk flags. Updates go through copy or copyWith, which build a new instance and take each
 * of the 21 fields either from an argument or from the old state, as a bit mask decides. equals
 * and hashCode cover every field, so two states holding the same values are interchangeable, and
 * toString lists every field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    /**
     * Like every String field except errorMessage, this is dereferenced by equals and hashCode, so
     * a null here makes them throw NullPointerException.
     */
    public final String username;
    public final String password;
    public final boolean passwordVisible;
    /**
     * companyId, companyName, branchId and branchName take the copy bits 0x8, 0x10, 0x20 and 0x40
     * in that order.
     */
    public final String companyId;
    public final String companyName;
    public final String branchId;
    public final String branchName;
    /**
     * In copy, bit 0x80 controls this flag and bit 0x100 controls companySetupAsDeveloper.
     */
    public final boolean showCompanySetup;
    public final boolean companySetupAsDeveloper;
    public final boolean isLoading;
    /**
     * The only field that equals and hashCode treat as nullable: two nulls are equal, and null
     * hashes as 0.
     */
    public final String errorMessage;
    public final boolean isLoginSuccess;
    public final String welcomeName;
    public final boolean showCreatePasswordButton;
    public final boolean createPasswordMode;
    /**
     * newPassword and confirmPassword are separate fields with their own copy bits, 0x8000 and
     * 0x10000, and their own visibility flags.
     */
    public final String newPassword;
    public final String confirmPassword;
    public final boolean newPasswordVisible;
    public final boolean confirmPasswordVisible;
    public final boolean offersKiosk;
    /**
     * The last field: it is bit 0x100000 in copy, the final term in hashCode and the final entry
     * in toString.
     */
    public final boolean hasPausedKioskDevice;

    public LoginUiState(
            final String username,
            final String password,
            final boolean passwordVisible,
            final String companyId,
            final String companyName,
            final String branchId,
            final String branchName,
            final boolean showCompanySetup,
            final boolean companySetupAsDeveloper,
            final boolean isLoading,
            final String errorMessage,
            final boolean isLoginSuccess,
            final String welcomeName,
            final boolean showCreatePasswordButton,
            final boolean createPasswordMode,
            final String newPassword,
            final String confirmPassword,
            final boolean newPasswordVisible,
            final boolean confirmPasswordVisible,
            final boolean offersKiosk,
            final boolean hasPausedKioskDevice
    ) {
        // Stores each argument exactly as given; nothing is checked or trimmed, so callers must
        // pass non-null strings for every field except errorMessage.
        this.username = username;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.companyId = companyId;
        this.companyName = companyName;
        this.branchId = branchId;
        this.branchName = branchName;
        this.showCompanySetup = showCompanySetup;
        this.companySetupAsDeveloper = companySetupAsDeveloper;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isLoginSuccess = isLoginSuccess;
        this.welcomeName = welcomeName;
        this.showCreatePasswordButton = showCreatePasswordButton;
        this.createPasswordMode = createPasswordMode;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.newPasswordVisible = newPasswordVisible;
        this.confirmPasswordVisible = confirmPasswordVisible;
        this.offersKiosk = offersKiosk;
        this.hasPausedKioskDevice = hasPausedKioskDevice;
    }

    /** copy under the name the login's function references (UiActionRunner 23-29) call it by. */
    public static LoginUiState copyWith(LoginUiState state, String username, String password, boolean passwordVisible, String companyId, String companyName, String branchId, String branchName, boolean showCompanySetup, boolean companySetupAsDeveloper, boolean isLoading, String errorMessage, boolean isLoginSuccess, String welcomeName, boolean showCreatePasswordButton, boolean createPasswordMode, String newPassword, String confirmPassword, boolean newPasswordVisible, boolean confirmPasswordVisible, boolean offersKiosk, boolean hasPausedKioskDevice, int mask) {
        // Forwards every argument and the mask unchanged, so it uses the same bit layout that copy
        // reads.
        return copy(state, username, password, passwordVisible, companyId, companyName, branchId, branchName, showCompanySetup, companySetupAsDeveloper, isLoading, errorMessage, isLoginSuccess, welcomeName, showCreatePasswordButton, createPasswordMode, newPassword, confirmPassword, newPasswordVisible, confirmPasswordVisible, offersKiosk, hasPausedKioskDevice, mask);
    }

    /**
     * Builds a new state field by field; the mask bits run from 0x1 for username up to 0x100000
     * for hasPausedKioskDevice in field declaration order. Example: to change only errorMessage, a
     * caller passes 0x1FFBFF, which is all 21 bits except 0x400, so errorMessage comes from the
     * argument and the other 20 fields come from state. Bits above 0x100000 are never read.
     */
    public static LoginUiState copy(
            final LoginUiState state,
            final String username,
            final String password,
            final boolean passwordVisible,
            final String companyId,
            final String companyName,
            final String branchId,
            final String branchName,
            final boolean showCompanySetup,
            final boolean companySetupAsDeveloper,
            final boolean isLoading,
            final String errorMessage,
            final boolean isLoginSuccess,
            final String welcomeName,
            final boolean showCreatePasswordButton,
            final boolean createPasswordMode,
            final String newPassword,
            final String confirmPassword,
            final boolean newPasswordVisible,
            final boolean confirmPasswordVisible,
            final boolean offersKiosk,
            final boolean hasPausedKioskDevice,
            final int mask
    ) {
        // A set bit in mask keeps the value from state instead of the argument.
        final String copiedUsername = (mask & 0x1) == 0
                ? username
                : state.username;
        // Each ternary reads state only when its bit is set, so mask 0 builds purely from the
        // arguments and never touches state, even if state is null.
        final String copiedPassword = (mask & 0x2) == 0
                ? password
                : state.password;
        final boolean copiedPasswordVisible = (mask & 0x4) == 0
                ? passwordVisible
                : state.passwordVisible;
        final String copiedCompanyId = (mask & 0x8) == 0
                ? companyId
                : state.companyId;
        final String copiedCompanyName = (mask & 0x10) == 0
                ? companyName
                : state.companyName;
        final String copiedBranchId = (mask & 0x20) == 0
                ? branchId
                : state.branchId;
        final String copiedBranchName = (mask & 0x40) == 0
                ? branchName
                : state.branchName;
        final boolean copiedShowCompanySetup = (mask & 0x80) == 0
                ? showCompanySetup
                : state.showCompanySetup;
        final boolean copiedCompanySetupAsDeveloper = (mask & 0x100) == 0
                ? companySetupAsDeveloper
                : state.companySetupAsDeveloper;
        // Example: mask 0x200 alone keeps isLoading from state, while every other field, including
        // errorMessage at 0x400, is replaced by its argument.
        final boolean copiedIsLoading = (mask & 0x200) == 0
                ? isLoading
                : state.isLoading;
        final String copiedErrorMessage = (mask & 0x400) == 0
                ? errorMessage
                : state.errorMessage;
        final boolean copiedIsLoginSuccess = (mask & 0x800) == 0
                ? isLoginSuccess
                : state.isLoginSuccess;
        final String copiedWelcomeName = (mask & 0x1000) == 0
                ? welcomeName
                : state.welcomeName;
        final boolean copiedShowCreatePasswordButton = (mask & 0x2000) == 0
                ? showCreatePasswordButton
                : state.showCreatePasswordButton;
        final boolean copiedCreatePasswordMode = (mask & 0x4000) == 0
                ? createPasswordMode
                : state.createPasswordMode;
        // Example: to edit only the new password, a caller passes 0x1F7FFF, which clears only
        // 0x8000.
        final String copiedNewPassword = (mask & 0x8000) == 0
                ? newPassword
                : state.newPassword;
        final String copiedConfirmPassword = (mask & 0x10000) == 0
                ? confirmPassword
                : state.confirmPassword;
        final boolean copiedNewPasswordVisible = (mask & 0x20000) == 0
                ? newPasswordVisible
                : state.newPasswordVisible;
        final boolean copiedConfirmPasswordVisible = (mask & 0x40000) == 0
                ? confirmPasswordVisible
                : state.confirmPasswordVisible;
        final boolean copiedOffersKiosk = (mask & 0x80000) == 0
                ? offersKiosk
                : state.offersKiosk;
        // 0x100000 is bit 20, the highest bit read; 21 bits cover the 21 fields.
        final boolean copiedHasPausedKioskDevice = (mask & 0x100000) == 0
                ? hasPausedKioskDevice
                : state.hasPausedKioskDevice;
        // Arguments go to the constructor in declaration order, which matches the bit order above.
        return new LoginUiState(
                copiedUsername,
                copiedPassword,
                copiedPasswordVisible,
                copiedCompanyId,
                copiedCompanyName,
                copiedBranchId,
                copiedBranchName,
                copiedShowCompanySetup,
                copiedCompanySetupAsDeveloper,
                copiedIsLoading,
                copiedErrorMessage,
                copiedIsLoginSuccess,
                copiedWelcomeName,
                copiedShowCreatePasswordButton,
                copiedCreatePasswordMode,
                copiedNewPassword,
                copiedConfirmPassword,
                copiedNewPasswordVisible,
                copiedConfirmPasswordVisible,
                copiedOffersKiosk,
                copiedHasPausedKioskDevice
        );
    }

    /**
     * Value equality: two states built separately with the same field values are equal.
     */
    @Override
    public final boolean equals(final Object that) {
        // The labeled block lets the one long condition leave through break and return true; every
        // failed path falls through to return false.
        matched:
        {
            if (this == that) {
                return true;
            }
            // A null argument or any non-LoginUiState skips straight to false, because instanceof
            // is false for null.
            if (that instanceof LoginUiState) {
                final LoginUiState loginUiState = (LoginUiState) that;
                // Compares all 21 fields in declaration order, strings with equals and booleans
                // with ==, and stops at the first difference.
                if (this.username.equals(loginUiState.username)
                        && this.password.equals(loginUiState.password)
                        && this.passwordVisible == loginUiState.passwordVisible
                        && this.companyId.equals(loginUiState.companyId)
                        && this.companyName.equals(loginUiState.companyName)
                        && this.branchId.equals(loginUiState.branchId)
                        && this.branchName.equals(loginUiState.branchName)
                        && this.showCompanySetup == loginUiState.showCompanySetup
                        && this.companySetupAsDeveloper == loginUiState.companySetupAsDeveloper
                        && this.isLoading == loginUiState.isLoading
                        && Intrinsics.areEqual(this.errorMessage, loginUiState.errorMessage)
                        && this.isLoginSuccess == loginUiState.isLoginSuccess
                        && this.welcomeName.equals(loginUiState.welcomeName)
                        && this.showCreatePasswordButton == loginUiState.showCreatePasswordButton
                        && this.createPasswordMode == loginUiState.createPasswordMode
                        && this.newPassword.equals(loginUiState.newPassword)
                        && this.confirmPassword.equals(loginUiState.confirmPassword)
                        && this.newPasswordVisible == loginUiState.newPasswordVisible
                        && this.confirmPasswordVisible == loginUiState.confirmPasswordVisible
                        && this.offersKiosk == loginUiState.offersKiosk
                        && this.hasPausedKioskDevice == loginUiState.hasPausedKioskDevice) {
                    break matched;
                }
            }
            return false;
        }
        // Reached only through break matched, that is, only when every field matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // nonNull holds errorMessage's hash, or 0 when it is null, so a null message still hashes
        // without throwing.
        int nonNull;
        if (this.errorMessage != null) {
            nonNull = this.errorMessage.hashCode();
        } else {
            nonNull = 0;
        }
        int n;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the same pair is
        // used inline for every other flag.
        if (this.showCreatePasswordButton) {
            n = 1231;
        } else {
            n = 1237;
        }
        // Folds all 21 fields in declaration order: the running value starts as username's hash,
        // and each later field multiplies it by 31 and adds its own hash, so for username and
        // password alone the result would be u * 31 + p. int overflow wraps, which only changes
        // the hash value. The order matches equals, so equal states hash equally.
        return (((((((((((((((((((this.username.hashCode() * 31 + this.password.hashCode()) * 31 + (this.passwordVisible ? 1231 : 1237)) * 31 + this.companyId.hashCode()) * 31 + this.companyName.hashCode()) * 31 + this.branchId.hashCode()) * 31 + this.branchName.hashCode()) * 31 + (this.showCompanySetup ? 1231 : 1237)) * 31 + (this.companySetupAsDeveloper ? 1231 : 1237)) * 31 + (this.isLoading ? 1231 : 1237)) * 31 + nonNull) * 31 + (this.isLoginSuccess ? 1231 : 1237)) * 31 + this.welcomeName.hashCode()) * 31 + n) * 31 + (this.createPasswordMode ? 1231 : 1237)) * 31 + this.newPassword.hashCode()) * 31 + this.confirmPassword.hashCode()) * 31 + (this.newPasswordVisible ? 1231 : 1237)) * 31 + (this.confirmPasswordVisible ? 1231 : 1237)) * 31 + (this.offersKiosk ? 1231 : 1237)) * 31 + (this.hasPausedKioskDevice ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Reads each field into a local first; the output is the same as appending the fields
        // directly.
        final String username = this.username;
        final String password = this.password;
        final boolean passwordVisible = this.passwordVisible;
        final String companyId = this.companyId;
        final String companyName = this.companyName;
        final String branchId = this.branchId;
        final String branchName = this.branchName;
        final boolean showCompanySetup = this.showCompanySetup;
        final boolean companySetupAsDeveloper = this.companySetupAsDeveloper;
        final boolean isLoading = this.isLoading;
        final String errorMessage = this.errorMessage;
        final boolean isLoginSuccess = this.isLoginSuccess;
        final String welcomeName = this.welcomeName;
        final boolean showCreatePasswordButton = this.showCreatePasswordButton;
        final boolean createPasswordMode = this.createPasswordMode;
        final String newPassword = this.newPassword;
        final String confirmPassword = this.confirmPassword;
        final boolean newPasswordVisible = this.newPasswordVisible;
        final boolean confirmPasswordVisible = this.confirmPasswordVisible;
        final boolean offersKiosk = this.offersKiosk;
        final boolean hasPausedKioskDevice = this.hasPausedKioskDevice;
        // Produces LoginUiState(username=..., password=..., ...) with every field in declaration
        // order; a null errorMessage prints as null, and booleans print as true or false.
        final StringBuilder sb = new StringBuilder("LoginUiState(username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", passwordVisible=");
        sb.append(passwordVisible);
        sb.append(", companyId=");
        sb.append(companyId);
        sb.append(", companyName=");
        sb.append(companyName);
        sb.append(", branchId=");
        sb.append(branchId);
        sb.append(", branchName=");
        sb.append(branchName);
        sb.append(", showCompanySetup=");
        sb.append(showCompanySetup);
        sb.append(", companySetupAsDeveloper=");
        sb.append(companySetupAsDeveloper);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", errorMessage=");
        sb.append(errorMessage);
        sb.append(", isLoginSuccess=");
        sb.append(isLoginSuccess);
        sb.append(", welcomeName=");
        sb.append(welcomeName);
        sb.append(", showCreatePasswordButton=");
        sb.append(showCreatePasswordButton);
        sb.append(", createPasswordMode=");
        sb.append(createPasswordMode);
        sb.append(", newPassword=");
        sb.append(newPassword);
        sb.append(", confirmPassword=");
        sb.append(confirmPassword);
        sb.append(", newPasswordVisible=");
        sb.append(newPasswordVisible);
        sb.append(", confirmPasswordVisible=");
        sb.append(confirmPasswordVisible);
        sb.append(", offersKiosk=");
        sb.append(offersKiosk);
        sb.append(", hasPausedKioskDevice=");
        sb.append(hasPausedKioskDevice);
        sb.append(")");
        return sb.toString();
    }
}
