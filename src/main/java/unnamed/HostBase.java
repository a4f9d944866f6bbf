package unnamed;

/** A screen host holding its view model and the callback it reports changes to, under an invented name. */
public abstract class HostBase {
    public final HostSource viewModel;
    public final ChangeCallback navigator;

    public HostBase(HostSource viewModel, ChangeCallback navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }
}
