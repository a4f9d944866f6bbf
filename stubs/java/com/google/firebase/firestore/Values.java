// Stand-in helper of the in-process Firestore store: stored value forms, field paths, ordering and writes.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Values {
    private Values() {
    }

    /** A value as stored: whole numbers as Long, other numbers as Double, dates as Timestamp, copied. */
    static Object store(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), store(e.getValue()));
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) list.add(store(element));
            return list;
        }
        if (value instanceof Object[]) return store(java.util.Arrays.asList((Object[]) value));
        return value;
    }

    /** The value at a dotted field path, or {@code absent} when a step is missing. */
    static Object field(Map<String, Object> data, String path, Object absent) {
        Object value = data;
        for (String step : path.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(step)) return absent;
            value = ((Map<?, ?>) value).get(step);
        }
        return value;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }

    static boolean sameType(Object a, Object b) {
        return rank(a) == rank(b);
    }

    /** Firestore's order: by type first, then by value; numbers compare as numbers. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0: return 0;
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            // Compares as doubles, so NaN sorts last and longs past 2^53 can tie, while Firestore
            // sorts NaN before all numbers and compares two integers exactly.
            case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            case 5: return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 6:
                List<?> la = (List<?>) a, lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            default:
                // Maps and other values order by hash code here, while Firestore orders maps by
                // their keys and values and gives bytes and geopoints their own ranks.
                return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        }
    }

    static boolean containsSame(List<?> list, Object value) {
        for (Object element : list) if (compare(element, value) == 0) return true;
        return false;
    }

    /** The document after a set of {@code data}; with merge, maps merge field by field into {@code old}. */
    static Map<String, Object> set(Map<String, Object> old, Object data, boolean merge) {
        // Only maps are accepted here, while Firestore's set also takes plain Java objects, mapped
        // field by field.
        if (!(data instanceof Map)) throw new IllegalArgumentException("Only maps can be stored: " + data);
        Map<String, Object> doc = merge && old != null ? (Map<String, Object>) store(old) : new LinkedHashMap<>();
        write(doc, (Map<?, ?>) data, merge);
        return doc;
    }

    private static void write(Map<String, Object> target, Map<?, ?> data, boolean merge) {
        for (Map.Entry<?, ?> e : data.entrySet()) {
            String key = String.valueOf(e.getKey());
            Object value = e.getValue();
            if (merge && value instanceof Map) {
                Object current = target.get(key);
                Map<String, Object> nested = current instanceof Map ? (Map<String, Object>) current : new LinkedHashMap<>();
                write(nested, (Map<?, ?>) value, true);
                target.put(key, nested);
            } else {
                put(target, key, value);
            }
        }
    }

    /** The document after an update; keys are dotted field paths. */
    static Map<String, Object> update(Map<String, Object> old, Map<?, ?> updates) {
        Map<String, Object> doc = (Map<String, Object>) store(old);
        for (Map.Entry<?, ?> e : updates.entrySet()) {
            String[] steps = String.valueOf(e.getKey()).split("\\.");
            Map<String, Object> target = doc;
            for (int i = 0; i < steps.length - 1; i++) {
                Object next = target.get(steps[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    target.put(steps[i], next);
                }
                target = (Map<String, Object>) next;
            }
            put(target, steps[steps.length - 1], e.getValue());
        }
        return doc;
    }

    private static void put(Map<String, Object> target, String key, Object value) {
        if (value instanceof FieldValue) {
            FieldValue sentinel = (FieldValue) value;
            // Deletes even in a set without merge, while Firestore rejects FieldValue.delete()
            // there with IllegalArgumentException.
            if (sentinel.isDelete()) target.remove(key);
            else target.put(key, sentinel.resolve(target.get(key)));
        } else if (value instanceof Map) {
            Map<String, Object> nested = new LinkedHashMap<>();
            write(nested, (Map<?, ?>) value, false);
            target.put(key, nested);
        } else {
            target.put(key, store(value));
        }
    }
}
