/*
 * Reads timestamps from a single zip extra field. It is called once per field with the header id
 * and data size, and fills the modified, accessed and created holders. Kind 0 reads the three
 * 8-byte NTFS times from header 1, and the other kind reads the 4-byte extended timestamps from
 * header 21589. Fields with other ids are ignored and give unit. A malformed field logs a warning
 * and gives null, so callers can tell failure from success.
 */
package unnamed;

public final class ZipExtraFieldParser extends LambdaBase implements SuspendFunction2 {
    public final byte kind;
    public final ByteReader reader;
    public final ValueHolder2 modified;
    public final ValueHolder2 accessed;
    public final ValueHolder2 created;

    /**
     * Kind 1 (extended timestamp). The reader comes first, which is what tells this constructor
     * apart from the kind-0 one.
     */
    public ZipExtraFieldParser(ByteReader reader, ValueHolder2 valueHolder2, ValueHolder2 valueHolder22, ValueHolder2 valueHolder23) {
        super(2);
        this.kind = 1;
        this.modified = valueHolder2;
        this.reader = reader;
        this.accessed = valueHolder22;
        this.created = valueHolder23;
    }

    /**
     * Kind 0 (NTFS). The modified holder comes first.
     */
    public ZipExtraFieldParser(ValueHolder2 valueHolder2, ByteReader reader, ValueHolder2 valueHolder22, ValueHolder2 valueHolder23) {
        super(2);
        this.kind = 0;
        this.modified = valueHolder2;
        this.reader = reader;
        this.accessed = valueHolder22;
        this.created = valueHolder23;
    }

    @Override
    public final Object invoke(Object headerIdObj, Object sizeObj) {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        ValueHolder2 created = this.created;
        ValueHolder2 accessed = this.accessed;
        ValueHolder2 modified = this.modified;
        ByteReader reader = this.reader;
        boolean hasModified;
        boolean hasAccessed;
        boolean hasCreated;
        long size;
        int headerId;
        switch (kind) {
            case 0: {
                headerId = ((Number) headerIdObj).intValue();
                size = ((Number) sizeObj).longValue();
                if(headerId != 1) {
                    return unit;
                }

                // A value already in modified means this tag was read before, so the repeat is
                // rejected.
                if(modified.value != null) {
                    Notifier.warn("bad zip: NTFS extra attribute tag 0x0001 repeated");
                    return null;
                }

                // Exactly 24 bytes are needed, one 8-byte long for each of the three times, read
                // in the order modified, accessed, created.
                if(size != 24L) {
                    Notifier.warn("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    return null;
                }

                modified.value = reader.readLong();
                accessed.value = reader.readLong();
                created.value = reader.readLong();
                return unit;
            }
            default:
                headerId = ((Number) headerIdObj).intValue();
                size = ((Number) sizeObj).longValue();
                if(headerId != 21589) {
                    return unit;
                }

                if(size < 1L) {
                    Notifier.warn("bad zip: extended timestamp extra too short");
                    return null;
                }

                // Bit 0 marks modified, bit 1 accessed and bit 2 created. Other bits are ignored.
                byte flags = reader.readByte();
                hasModified = (flags & 1) == 1;
                hasAccessed = (flags & 2) == 2;
                hasCreated = (flags & 4) == 4;

                // One byte is taken for the flags and 4 for each flagged time. Example: flags 3
                // with size 9 leaves 0 and passes, while size 5 leaves -4 and fails.
                size -= 1L;
                if(hasModified) {
                    size -= 4L;
                }

                if(hasAccessed) {
                    size -= 4L;
                }

                if(hasCreated) {
                    size -= 4L;
                }

                if(size < 0) {
                    Notifier.warn("bad zip: extended timestamp extra too short");
                    return null;
                }

                // Only the flagged times are read, in the order modified, accessed, created, so
                // the flags decide the byte layout. Holders for unflagged times keep their earlier
                // value.
                if(hasModified) {
                    modified.value = reader.readInt();
                }

                if(hasAccessed) {
                    accessed.value = reader.readInt();
                }

                if(hasCreated) {
                    created.value = reader.readInt();
                }

                return unit;
        }
    }
}
