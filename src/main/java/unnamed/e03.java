package unnamed;

/** androidx.compose.runtime.Updater (ComposerUpdater) under its obfuscated name. */
public final class e03 {
    private e03() {
    }

    public static void g(Composer composer, NodeSetter slot, Object value) {
        ComposerUpdater.set(composer, slot, value);
    }
}
