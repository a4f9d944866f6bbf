// Stand-in for Firestore's DocumentSnapshot: a copy of one stored document as it was read.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    private static final Object ABSENT = new Object();
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data == null ? null : (Map<String, Object>) Values.store(data);
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Values.store(data);
    }

    public boolean contains(String field) {
        return data != null && Values.field(data, field, ABSENT) != ABSENT;
    }

    public Object get(String field) {
        if (data == null) return null;
        Object value = Values.field(data, field, null);
        return Values.store(value);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentSnapshot && reference.equals(((DocumentSnapshot) o).reference)
            && Objects.equals(data, ((DocumentSnapshot) o).data);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }
}
