package unnamed;

/** androidx.compose.foundation.layout.BoxWithConstraintsScope under an obfuscated name (androidx.compose.foundation.layout.c is one). */
public interface uo {
}
