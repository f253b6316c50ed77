// Stand-in for Cloud Firestore's QuerySnapshot: a query's documents and the changes since the last one.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> mDocuments;
    private final List<DocumentChange> mChanges;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        mDocuments = documents;
        mChanges = changes;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(mDocuments);
    }

    public List<DocumentChange> getDocumentChanges() {
        return mChanges;
    }

    public int size() {
        return mDocuments.size();
    }

    public boolean isEmpty() {
        return mDocuments.isEmpty();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return mDocuments.iterator();
    }
}
