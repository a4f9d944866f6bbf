package unnamed;

/** kotlin.jvm.functions.Function3 under a second invented name (ComposableSlotContent's); see ThreeArgLambda. */
public interface TriFunction extends ThreeArgLambda {
}
