// Stand-in for Cloud Firestore's DocumentChange: one document added to, changed in or removed from a query result.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type mType;
    private final QueryDocumentSnapshot mDocument;
    private final int mOldIndex;
    private final int mNewIndex;

    private DocumentChange(Type type, QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        mType = type;
        mDocument = document;
        mOldIndex = oldIndex;
        mNewIndex = newIndex;
    }

    public Type getType() {
        return mType;
    }

    public QueryDocumentSnapshot getDocument() {
        return mDocument;
    }

    public int getOldIndex() {
        return mOldIndex;
    }

    public int getNewIndex() {
        return mNewIndex;
    }

    // Changes that turn the old result into the new one when applied in order.
    static List<DocumentChange> diff(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<QueryDocumentSnapshot> work = new ArrayList<>(before);
        Set<String> kept = new HashSet<>();
        for (QueryDocumentSnapshot d : after) kept.add(d.path);
        for (int i = 0; i < work.size(); ) {
            if (kept.contains(work.get(i).path)) i++;
            else changes.add(new DocumentChange(Type.REMOVED, work.remove(i), i, -1));
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot d = after.get(i);
            int j = i;
            while (j < work.size() && !work.get(j).path.equals(d.path)) j++;
            if (j == work.size()) {
                work.add(i, d);
                changes.add(new DocumentChange(Type.ADDED, d, -1, i));
            } else if (j != i || !Objects.equals(work.get(j).data, d.data)) {
                work.add(i, work.remove(j));
                changes.add(new DocumentChange(Type.MODIFIED, d, j, i));
            }
        }
        return changes;
    }
}
