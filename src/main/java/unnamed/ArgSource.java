package unnamed;

/** The arguments a Compose change-list operation reads, under an invented name. */
public interface ArgSource {
    Object argAt(int index);
}
