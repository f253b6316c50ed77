// Stand-in for Firebase Auth: signed in as the account named in stubs/data/accounts.json.
package com.google.firebase.auth;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    final List<FirebaseUser> accounts = new ArrayList<>();
    private FirebaseUser current;

    private static class Data {
        String signed_in;
        List<FirebaseUser> accounts;
    }

    private FirebaseAuth() {
        // Accounts are loaded from a JSON file; a missing or malformed file makes getInstance
        // throw IllegalStateException.
        try (InputStream in = open()) {
            Data data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            for (FirebaseUser user : data.accounts) {
                user.auth = this;
                accounts.add(user);
                if (user.uid.equals(data.signed_in)) current = user;
            }
        } catch (Exception e) {
            throw new IllegalStateException("accounts.json: " + e, e);
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = FirebaseAuth.class.getClassLoader().getResourceAsStream("stubdata/accounts.json");
        return in != null ? in : new FileInputStream("stubs/data/accounts.json");
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * No library counterpart: rebuilds the instance from the file.
     */
    public static synchronized void reset() {
        instance = new FirebaseAuth();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return current;
    }

    public synchronized String getUid() {
        return current == null ? null : current.uid;
    }

    public synchronized void signOut() {
        current = null;
    }
}
