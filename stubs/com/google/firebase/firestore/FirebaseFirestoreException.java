// Stand-in for Cloud Firestore's FirebaseFirestoreException: a failed read, write or listen.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
