package unnamed;

/** TrieNodeBaseIterator's kinds: 0 keys, 1 entries, 2 values. */
public final class SlotImpl extends SlotHolder {
    public final byte kind;

    public SlotImpl(byte kind) {
        this.kind = kind;
    }
}
