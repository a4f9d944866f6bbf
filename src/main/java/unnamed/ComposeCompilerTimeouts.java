package unnamed;

/**
 * A scope's tracked instances with the token each was last read in (androidx.collection's
 * MutableObjectIntMap, final there): the open-addressing arrays compiled code scans (metadata,
 * one control byte a slot, below 0x80 for a full slot; keys; values) and removal at a slot.
 */
public class ComposeCompilerTimeouts {
    /** One empty group, with the sentinel in its last byte. */
    public long[] metadata = {0x80808080808080FFL};
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    /** Marks the slot deleted (control byte 0xFE) and drops its key. */
    public void removeValueAt(int index) {
        size--;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        metadata[group] = (metadata[group] & ~(0xFFL << shift)) | (0xFEL << shift);
        keys[index] = null;
    }
}
