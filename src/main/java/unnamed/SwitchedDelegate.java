package unnamed;

/** A merged library class that picks its role by kind; kind 26 is the no-op scroll feedback. */
public final class SwitchedDelegate implements ScrollFeedback {
    public final byte kind;

    public SwitchedDelegate(byte kind) {
        this.kind = kind;
    }
}
