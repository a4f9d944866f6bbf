// Stand-in for Firestore's Query: filters, order and limit answered by the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final Object ABSENT = new Object();

    private static final class Filter {
        final String field;
        final String op;
        final Object value;

        Filter(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = Values.store(value);
        }

        boolean matches(Map<String, Object> data) {
            Object v = Values.field(data, field, ABSENT);
            if (v == ABSENT) return false;
            switch (op) {
                case "==": return Values.compare(v, value) == 0;
                case "in": return Values.containsSame((List<?>) value, v);
                case "array-contains": return v instanceof List && Values.containsSame((List<?>) v, value);
                default:
                    if (!Values.sameType(v, value)) return false;
                    int c = Values.compare(v, value);
                    return op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
            }
        }
    }

    final FirestoreClient client;
    final String path;
    private final List<Filter> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirestoreClient client, String path, List<Filter> filters, List<Object[]> orders, long limit) {
        this.client = client;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query where(String field, String op, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        // No query validation here, while Firestore throws IllegalArgumentException for invalid
        // filters, such as an empty list for whereIn or a range filter on null.
        more.add(new Filter(field, op, value));
        return new Query(client, path, more, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereIn(String field, List<? extends Object> values) {
        return where(field, "in", values);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(client, path, filters, more, limit);
    }

    public Query limit(long limit) {
        // No check of the value here, while Firestore throws IllegalArgumentException unless the
        // limit is positive.
        return new Query(client, path, filters, orders, limit);
    }

    /** Runs the query on the stored documents: matching, ordered (documents lacking an order field are left out), limited. */
    QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (client) {
            next:
            for (Map.Entry<String, Map<String, Object>> e : client.children(path).entrySet()) {
                for (Filter filter : filters) if (!filter.matches(e.getValue())) continue next;
                for (Object[] order : orders) if (Values.field(e.getValue(), (String) order[0], ABSENT) == ABSENT) continue next;
                found.add(new DocumentSnapshot(new DocumentReference(client, e.getKey()), e.getValue()));
            }
        }
        Comparator<DocumentSnapshot> byOrder = (a, b) -> 0;
        for (Object[] order : orders) {
            Comparator<DocumentSnapshot> one = (a, b) -> Values.compare(a.get((String) order[0]), b.get((String) order[0]));
            byOrder = byOrder.thenComparing(order[1] == Direction.DESCENDING ? one.reversed() : one);
        }
        // Ties always break by ascending id here, while Firestore breaks them by document name in
        // the direction of the last orderBy.
        found.sort(byOrder.thenComparing(DocumentSnapshot::getId));
        return new QuerySnapshot(found.size() > limit ? new ArrayList<>(found.subList(0, (int) limit)) : found);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        AsyncEventListener async = new AsyncEventListener<>(listener);
        QueryListener queryListener = new QueryListener(this::run, async);
        client.listen(queryListener);
        return () -> f(async, client, queryListener);
    }

    /** Removes a query's snapshot listener. */
    public static void f(AsyncEventListener listener, FirestoreClient client, QueryListener queryListener) {
        listener.mute();
        client.stopListening(queryListener);
    }
}
