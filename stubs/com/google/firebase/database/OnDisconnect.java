// Stand-in for Firebase Realtime Database's OnDisconnect: writes kept until FirebaseDatabase.goOffline().
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class OnDisconnect {
    private final DatabaseReference ref;

    OnDisconnect(DatabaseReference ref) {
        this.ref = ref;
    }

    public Task<Void> setValue(Object value) {
        return ref.db.writeOnDisconnect(ref.path, value);
    }
}
