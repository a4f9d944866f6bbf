package unnamed;

/** The navigator a HostBase reports to, under an invented name. */
public interface ChangeCallback {
}
