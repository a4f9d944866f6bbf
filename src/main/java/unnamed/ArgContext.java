package unnamed;

/** The slot writer a Compose change-list operation gets, under an invented name. */
public interface ArgContext {
}
