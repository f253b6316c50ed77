// Stand-in for Firebase Instance ID: one random id and token kept for this installation (process).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final InstanceIdResult result;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        byte[] id = new byte[16];
        byte[] secret = new byte[100];
        random.nextBytes(id);
        random.nextBytes(secret);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // Generated locally per process; the real token comes from Firebase servers and survives
        // app restarts.
        result = new InstanceIdResult(encoder.encodeToString(id).substring(0, 22) + ":" + encoder.encodeToString(secret));
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(result);
    }
}
