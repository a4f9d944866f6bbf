package unnamed;

/** Wraps a lazy layout's item source. */
public final class ItemSourceWrapper {
    public final ItemSource source;

    public ItemSourceWrapper(ItemSource source) {
        this.source = source;
    }
}
