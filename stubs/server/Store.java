// Stand-in for the app's business server (not to be had): the record store behind StubServer.
// Collections of records (String fields, some with inner lists), named by the server: "shop", "user",
// "token", "smscode" are global; a shop's data lives in "<shopid>/<controller>[.<noun>]", e.g.
// "3/remember" (members), "3/remember.pet", "3/reshopproduct", "3/recashier.cart".
// Tests may read and change records here (e.g. a shop's plan); every method is synchronized.
package server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Set;

public final class Store {

    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
    private long nextId = 1;

    /** The live list of a collection (created empty on first use), oldest record first. */
    public synchronized List<Map<String, Object>> records(String collection) {
        List<Map<String, Object>> l = data.get(collection);
        if (l == null) {
            l = new ArrayList<>();
            data.put(collection, l);
        }
        return l;
    }

    public synchronized Set<String> collections() {
        return new TreeSet<>(data.keySet());
    }

    /** A fresh id, unique over all collections. */
    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public synchronized Map<String, Object> find(String collection, String id) {
        return findBy(collection, "id", id);
    }

    public synchronized Map<String, Object> findBy(String collection, String field, String value) {
        if (value == null) return null;
        for (Map<String, Object> r : records(collection)) {
            if (value.equals(String.valueOf(r.get(field)))) return r;
        }
        return null;
    }

    /** Adds a record with a new string id and inputtime (Unix seconds) unless it brings its own. */
    public synchronized Map<String, Object> add(String collection, Map<String, ?> fields) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", newId());
        r.putAll(fields);
        if (isEmpty(r.get("id"))) r.put("id", newId());
        if (isEmpty(r.get("inputtime"))) r.put("inputtime", String.valueOf(System.currentTimeMillis() / 1000));
        records(collection).add(r);
        return r;
    }

    /** Merges the fields into the record with this id; null when there is none. */
    public synchronized Map<String, Object> update(String collection, String id, Map<String, ?> fields) {
        Map<String, Object> r = find(collection, id);
        if (r != null) {
            r.putAll(fields);
            r.put("id", id);
        }
        return r;
    }

    /** Removes the records with these ids; answers how many went. */
    public synchronized int remove(String collection, Collection<String> ids) {
        int n = 0;
        for (java.util.Iterator<Map<String, Object>> it = records(collection).iterator(); it.hasNext(); ) {
            if (ids.contains(String.valueOf(it.next().get("id")))) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    static boolean isEmpty(Object o) {
        return o == null || o.toString().isEmpty();
    }
}
