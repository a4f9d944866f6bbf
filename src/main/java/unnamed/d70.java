package unnamed;

/** androidx.compose.runtime.Composer under its obfuscated name; see UiComposerImpl. */
public interface d70 extends Composer {
}
