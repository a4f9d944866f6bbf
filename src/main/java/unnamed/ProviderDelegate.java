package unnamed;

/** The delegate a library provider holder keeps, under an invented name. */
public interface ProviderDelegate {
}
