/*
 * Passes a host source and a change callback to HostBase and adds no behavior of its own.
 */
package unnamed;

public final class PasswordChangeHost extends HostBase {
    public PasswordChangeHost(HostSource viewModel, ChangeCallback navigator) {
        super(viewModel, navigator);
    }
}
