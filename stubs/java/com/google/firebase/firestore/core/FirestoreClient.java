// Stand-in for the Firestore server: an in-process document store, started from the seed file firestore-seed.json on the class path.
package com.google.firebase.firestore.core;

import com.google.firebase.Timestamp;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/** Documents by path ("users/abc"), each a map of stored values (Long, Double, String, Boolean, Timestamp, List, Map). */
public final class FirestoreClient {
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<QueryListener> listeners = new CopyOnWriteArrayList<>();
    private int commits;

    public FirestoreClient() {
        resetToSeed();
    }

    /** Drops every document and loads the seed's "firestore" collections again. */
    public synchronized void resetToSeed() {
        documents.clear();
        JSONObject collections = readSeed().optJSONObject("firestore");
        if (collections == null) return;
        for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
            String collection = c.next();
            JSONObject docs = collections.optJSONObject(collection);
            for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                String id = d.next();
                documents.put(collection + "/" + id, (Map<String, Object>) fromJson(docs.opt(id)));
            }
        }
    }

    public synchronized Map<String, Object> get(String path) {
        return documents.get(path);
    }

    /** The documents directly under a collection path, by path. */
    public synchronized Map<String, Map<String, Object>> children(String collectionPath) {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String path = e.getKey();
            if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) found.put(path, e.getValue());
        }
        return found;
    }

    /** Stores all writes at once (a null document deletes) and tells the listeners. */
    public synchronized void commit(Map<String, Map<String, Object>> writes) {
        for (Map.Entry<String, Map<String, Object>> e : writes.entrySet()) {
            if (e.getValue() == null) documents.remove(e.getKey());
            else documents.put(e.getKey(), e.getValue());
        }
        commits++;
        for (QueryListener listener : listeners) listener.refresh();
    }

    public synchronized int commitCount() {
        return commits;
    }

    public synchronized void listen(QueryListener listener) {
        listeners.add(listener);
        listener.refresh();
    }

    public void stopListening(QueryListener listener) {
        listeners.remove(listener);
    }

    /** The seed file as JSON: {"firestore": {collection: {id: fields}}, "auth": [accounts]}. */
    public static JSONObject readSeed() {
        try (InputStream in = FirestoreClient.class.getClassLoader().getResourceAsStream("firestore-seed.json")) {
            if (in == null) return new JSONObject();
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("firestore-seed.json: " + e.getMessage(), e);
        }
    }

    /** JSON values as stored values: whole numbers are Long, other numbers Double, {"timestampValue": ISO time} a Timestamp. */
    public static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            // A time in the form Firestore's REST API writes it: {"timestampValue": "2026-12-14T15:02:00Z"}.
            if (json.length() == 1 && json.has("timestampValue")) return new Timestamp(Date.from(Instant.parse(json.optString("timestampValue"))));
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> k = json.keys(); k.hasNext(); ) {
                String key = k.next();
                map.put(key, fromJson(json.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) list.add(fromJson(json.opt(i)));
            return list;
        }
        if (value == JSONObject.NULL) return null;
        if (value instanceof Integer || value instanceof Long) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value;
    }
}
