package unnamed;

/** kotlinx.collections.immutable's TrieNodeBaseIterator (one level of a trie walk). */
public abstract class SlotHolder {
}
