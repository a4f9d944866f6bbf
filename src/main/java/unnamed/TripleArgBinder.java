package unnamed;

/**
 * Passes the first three arguments of the source to the target.
 */
public final class TripleArgBinder extends ArgBinder {
    /**
     * The constructor values go unchanged to ArgBinder; bind never reads them.
     */
    public static final TripleArgBinder DEFAULT = new TripleArgBinder(3, 0, 2);

    @Override
    public final void bind(ArgSource src, ArgTarget t, ArgContext c, ArgExtra x) {
        // Reads indices 0 to 2, so the source must hold at least three arguments.
        t.applyArgs(src.argAt(0), src.argAt(1), src.argAt(2));
    }

    public TripleArgBinder(int first, int second, int third) {
        super(first, second, third);
    }
}
