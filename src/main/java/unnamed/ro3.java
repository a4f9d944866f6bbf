package unnamed;

/** gRPC's ClientStreamTracer (what a stream tracer factory creates) under an obfuscated name. */
public abstract class ro3 {
    /**
     * ComposeScreenLambda 3's restart target: the signature pad's composable, whose compiled body is
     * not in the tree (nothing builds that kind; the pad is drawn by DispatchLambda2 13).
     */
    public static void m(Object sink, java.util.Collection strokes, androidx.compose.runtime.Composer composer, int changed) {
    }

    /** The same obfuscated name's modifier materializing (ModifierMaterializer), handing on. */
    public static UiModifier S(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
