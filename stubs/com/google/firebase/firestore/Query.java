// Stand-in for Cloud Firestore's Query: filters, orders and bounds the documents of one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> mFilters = new ArrayList<>();
    private final List<Object[]> mOrders = new ArrayList<>();
    private Object[] mStartAt;
    private Object[] mEndAt;

    Query(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.mOrders.add(new Object[]{field, direction == Direction.DESCENDING});
        return q;
    }

    public Query startAt(Object... fieldValues) {
        Query q = copy();
        q.mStartAt = cursor(fieldValues);
        return q;
    }

    public Query endAt(Object... fieldValues) {
        Query q = copy();
        q.mEndAt = cursor(fieldValues);
        return q;
    }

    /**
     * The task is already complete when returned, unlike Firestore, whose get() completes later
     * from a server or cache read.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = results();
        return Tasks.forResult(new QuerySnapshot(docs, DocumentChange.diff(Collections.emptyList(), docs)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(new Runnable() {
            private List<QueryDocumentSnapshot> mLast;

            @Override
            public void run() {
                List<QueryDocumentSnapshot> now = results();
                List<DocumentChange> changes = DocumentChange.diff(mLast == null ? Collections.emptyList() : mLast, now);
                if (mLast != null && changes.isEmpty()) return;
                mLast = now;
                listener.onEvent(new QuerySnapshot(now, changes), null);
            }
        });
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.mFilters.addAll(mFilters);
        q.mOrders.addAll(mOrders);
        q.mStartAt = mStartAt;
        q.mEndAt = mEndAt;
        return q;
    }

    private Query where(String field, String op, Object value) {
        Query q = copy();
        q.mFilters.add(new Object[]{field, op, BeanMapper.serialize(value)});
        return q;
    }

    private static Object[] cursor(Object[] values) {
        Object[] out = new Object[values.length];
        for (int i = 0; i < values.length; i++) out[i] = BeanMapper.serialize(values[i]);
        return out;
    }

    private List<QueryDocumentSnapshot> results() {
        List<Object[]> orders = new ArrayList<>(mOrders);
        if (orders.isEmpty()) {
            // An inequality filter without orderBy orders by its field.
            for (Object[] f : mFilters) {
                if (((String) f[1]).startsWith("<") || ((String) f[1]).startsWith(">")) {
                    orders.add(new Object[]{f[0], false});
                    break;
                }
            }
        }
        List<QueryDocumentSnapshot> docs = db.children(path);
        for (Iterator<QueryDocumentSnapshot> it = docs.iterator(); it.hasNext(); ) {
            Map<String, Object> d = it.next().data;
            boolean keep = true;
            for (Object[] f : mFilters) keep &= matches(d, (String) f[0], (String) f[1], f[2]);
            for (Object[] o : orders) keep &= d.containsKey((String) o[0]);
            if (keep && mStartAt != null) keep = compareToCursor(d, orders, mStartAt) >= 0;
            if (keep && mEndAt != null) keep = compareToCursor(d, orders, mEndAt) <= 0;
            if (!keep) it.remove();
        }
        boolean lastDescending = !orders.isEmpty() && (Boolean) orders.get(orders.size() - 1)[1];
        docs.sort((a, b) -> {
            for (Object[] o : orders) {
                int c = compare(a.data.get(o[0]), b.data.get(o[0]));
                if (c != 0) return (Boolean) o[1] ? -c : c;
            }
            int c = compareStrings(a.getId(), b.getId());
            return lastDescending ? -c : c;
        });
        return docs;
    }

    private static boolean matches(Map<String, Object> d, String field, String op, Object value) {
        if (!d.containsKey(field)) return false;
        Object v = d.get(field);
        switch (op) {
            case "==":
                return compare(v, value) == 0;
            case "array-contains":
                if (!(v instanceof List)) return false;
                for (Object x : (List<?>) v) if (compare(x, value) == 0) return true;
                return false;
            default:
                if (rank(v) != rank(value)) return false;
                int c = compare(v, value);
                return op.equals(">") ? c > 0 : op.equals(">=") ? c >= 0 : op.equals("<") ? c < 0 : c <= 0;
        }
    }

    private static int compareToCursor(Map<String, Object> d, List<Object[]> orders, Object[] cursor) {
        // Cursor values beyond the number of orderBy fields are ignored here, unlike Firestore,
        // which throws IllegalArgumentException when startAt or endAt gets more values than there
        // are orderBy clauses.
        for (int i = 0; i < cursor.length && i < orders.size(); i++) {
            int c = compare(d.get(orders.get(i)[0]), cursor[i]);
            if (c != 0) return (Boolean) orders.get(i)[1] ? -c : c;
        }
        return 0;
    }

    // Firestore's order of types: null, booleans, numbers, strings, geo points, arrays, maps.
    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3
                : v instanceof GeoPoint ? 4 : v instanceof List ? 5 : 6;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN above every other number, unlike Firestore, which sorts
                // NaN before all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return compareStrings((String) a, (String) b);
            case 4:
                return ((GeoPoint) a).compareTo((GeoPoint) b);
            case 5:
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < la.size() && i < lb.size(); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            case 6:
                Iterator<Map.Entry<String, Object>> ia = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next(), eb = ib.next();
                    int c = compareStrings(ea.getKey(), eb.getKey());
                    if (c == 0) c = compare(ea.getValue(), eb.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            default:
                return 0;
        }
    }

    // Code point order, which is the UTF-8 byte order Firestore sorts strings by.
    private static int compareStrings(String a, String b) {
        int i = 0, j = 0;
        while (i < a.length() && j < b.length()) {
            int ca = a.codePointAt(i), cb = b.codePointAt(j);
            if (ca != cb) return Integer.compare(ca, cb);
            i += Character.charCount(ca);
            j += Character.charCount(cb);
        }
        return Boolean.compare(i < a.length(), j < b.length());
    }
}
