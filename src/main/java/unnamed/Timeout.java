package unnamed;

/** okio's Timeout under an invented name; NONE has neither deadline nor timeout. */
public class Timeout extends okio.Timeout {
    public static final Timeout NONE = new Timeout();
}
