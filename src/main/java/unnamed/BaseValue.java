package unnamed;

/** A library holder of one observable value, under an invented name. */
public interface BaseValue {
}
