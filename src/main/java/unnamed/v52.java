package unnamed;

/** An unidentified library value built once by Defaults; it keeps the kind it is given. */
public final class v52 {
    public final int kind;

    public v52(int kind) {
        this.kind = kind;
    }
}
