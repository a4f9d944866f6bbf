package unnamed;

/** A snap animation's result as TypedHolder's fling casts it (AnimationResult implements it). */
public interface AnimationOutcome {
}
