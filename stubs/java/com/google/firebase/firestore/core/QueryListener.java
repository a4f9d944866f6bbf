// Stand-in for Firestore's internal query listener: re-reads its query after each write and reports a changed result.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.util.Supplier;

public final class QueryListener {
    private final Supplier<Object> query;
    private final AsyncEventListener<Object> listener;
    private Object last;

    public QueryListener(Supplier<Object> query, AsyncEventListener<Object> listener) {
        this.query = query;
        this.listener = listener;
    }

    synchronized void refresh() {
        Object value = query.get();
        if (value.equals(last)) return;
        last = value;
        listener.onEvent(value, null);
    }
}
