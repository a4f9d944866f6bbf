package unnamed;

/** The remember manager a Compose change-list operation gets, under an invented name. */
public interface ArgExtra {
}
