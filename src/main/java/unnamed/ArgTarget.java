package unnamed;

/** What a Compose change-list operation applies its arguments to, under an invented name. */
public interface ArgTarget {
    void applyArgs(Object first, Object second, Object third);
}
