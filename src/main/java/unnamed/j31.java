package unnamed;

/** A composable lambda with a receiver scope (scope, composer, changed) under its obfuscated name. */
public interface j31 extends ComposableLambda {
}
