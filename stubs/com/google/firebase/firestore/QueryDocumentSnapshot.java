// Stand-in for Cloud Firestore's QueryDocumentSnapshot: an existing document in a query result.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }
}
