package unnamed;

/** androidx.compose.ui.Modifier under an obfuscated name; UiModifier is one. */
public interface d42 extends androidx.compose.ui.Modifier {
}
