// Stand-in for Firestore's FieldValue: write sentinels the in-process store resolves against the stored value.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldValue {
    private enum Kind { DELETE, SERVER_TIMESTAMP, INCREMENT, ARRAY_UNION, ARRAY_REMOVE }

    private final Kind kind;
    private final Object operand;

    private FieldValue(Kind kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    public static FieldValue delete() {
        return new FieldValue(Kind.DELETE, null);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(Kind.SERVER_TIMESTAMP, null);
    }

    public static FieldValue increment(long l) {
        return new FieldValue(Kind.INCREMENT, l);
    }

    public static FieldValue increment(double d) {
        return new FieldValue(Kind.INCREMENT, d);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(Kind.ARRAY_UNION, Values.store(Arrays.asList(elements)));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(Kind.ARRAY_REMOVE, Values.store(Arrays.asList(elements)));
    }

    boolean isDelete() {
        return kind == Kind.DELETE;
    }

    /** The value to store in place of a field holding {@code current} (null when absent). */
    Object resolve(Object current) {
        switch (kind) {
            case SERVER_TIMESTAMP:
                // Uses the device clock, while Firestore fills in the server's time when the write
                // commits.
                return Timestamp.now();
            case INCREMENT:
                Number by = (Number) operand;
                Number base = current instanceof Number ? (Number) current : 0L;
                if (by instanceof Long && base instanceof Long) return base.longValue() + by.longValue();
                return base.doubleValue() + by.doubleValue();
            default:
                List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
                for (Object element : (List<?>) operand) {
                    if (kind == Kind.ARRAY_UNION && !Values.containsSame(list, element)) list.add(element);
                    if (kind == Kind.ARRAY_REMOVE) list.removeIf(e -> Values.compare(e, element) == 0);
                }
                return list;
        }
    }
}
