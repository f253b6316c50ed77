// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, path + "/" + documentPath);
    }

    /**
     * The task is already complete, where Cloud Firestore completes it when the backend accepts
     * the write.
     */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document();
        document.set(data);
        return Tasks.forResult(document);
    }
}
