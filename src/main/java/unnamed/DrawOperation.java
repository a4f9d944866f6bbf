package unnamed;

/** A recorded drawing (Compose graphics' Picture) under an invented name. */
public interface DrawOperation {
}
