package unnamed;

/** Compose foundation's CrossAxisAlignment under an invented name. */
public abstract class CrossAlignment {
}
