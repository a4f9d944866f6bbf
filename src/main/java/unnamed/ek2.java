package unnamed;

/** androidx.compose.runtime.CompositionLocalMap (CompositionLocalMap) under its obfuscated name. */
public interface ek2 extends androidx.compose.runtime.CompositionLocalMap {
}
