package unnamed;

/** The view model a HostBase is built on, under an invented name. */
public interface HostSource {
}
