// Stand-in for Firebase Realtime Database's reference: a path in the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference {
    final FirebaseDatabase db;
    final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, FirebaseDatabase.join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        return db.write(path, value);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(this);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Drops this listener from every path, not only from this reference's, unlike Firebase.
        db.unlisten(listener);
    }
}
