// Stand-in for Cloud Firestore's DocumentReference: reads, writes and watches one document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    private final FirebaseFirestore mDb;
    private final String mPath;

    DocumentReference(FirebaseFirestore db, String path) {
        mDb = db;
        mPath = path;
    }

    public String getId() {
        return mPath.substring(mPath.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(mDb, mPath + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(mPath, mDb.read(mPath)));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> map = (Map<String, Object>) BeanMapper.serialize(data);
        // FieldValue.delete() values are dropped from set() here, where Cloud Firestore throws
        // unless set() merges.
        map.values().removeIf(v -> v instanceof FieldValue);
        mDb.write(mPath, map);
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        synchronized (mDb) {
            Map<String, Object> old = mDb.read(mPath);
            if (old == null) return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + mPath));
            Map<String, Object> map = new LinkedHashMap<>(old);
            // The field name is a top-level key here, where Cloud Firestore reads dots as a path
            // into nested maps.
            put(map, field, value);
            for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) put(map, (String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
            mDb.write(mPath, map);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        mDb.write(mPath, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return mDb.listen(new Runnable() {
            private boolean mFired;
            private Map<String, Object> mLast;

            @Override
            public void run() {
                Map<String, Object> now = mDb.read(mPath);
                if (mFired && Objects.equals(now, mLast)) return;
                mFired = true;
                mLast = now;
                listener.onEvent(new DocumentSnapshot(mPath, now), null);
            }
        });
    }

    private static void put(Map<String, Object> map, String field, Object value) {
        if (value instanceof FieldValue) map.remove(field);
        else map.put(field, BeanMapper.serialize(value));
    }
}
