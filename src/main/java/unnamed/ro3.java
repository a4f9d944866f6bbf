package unnamed;

/** gRPC's ClientStreamTracer (what a stream tracer factory creates) under an obfuscated name. */
public abstract class ro3 {
    /** The same obfuscated name's modifier materializing (ModifierMaterializer), handing on. */
    public static UiModifier S(Composer composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
