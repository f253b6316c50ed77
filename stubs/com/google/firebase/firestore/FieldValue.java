// Stand-in for Cloud Firestore's FieldValue: the sentinel that removes a field in update().
package com.google.firebase.firestore;

public final class FieldValue {
    private static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
