// Stand-in for Firebase Auth's user: one account of stubs/data/accounts.json.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseUser {
    String uid;
    String email;
    String password;
    transient FirebaseAuth auth;

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (auth) {
            if (credential == null || !credential.email.equalsIgnoreCase(email)) {
                // Failures are plain FirebaseException, not the SDK's subclasses such as
                // FirebaseAuthInvalidCredentialsException or FirebaseAuthUserCollisionException.
                return Tasks.forException(new FirebaseException("The supplied credential does not match this user."));
            }
            if (!credential.password.equals(password)) {
                return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updateEmail(String newEmail) {
        synchronized (auth) {
            // No recent-login check is made before the change, unlike Firebase Auth.
            if (!newEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Tasks.forException(new FirebaseException("The email address is badly formatted."));
            }
            for (FirebaseUser user : auth.accounts) {
                if (user != this && user.email.equalsIgnoreCase(newEmail)) {
                    return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
                }
            }
            email = newEmail;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        synchronized (auth) {
            if (newPassword.length() < 6) {
                return Tasks.forException(new FirebaseException("The given password is invalid. Password should be at least 6 characters"));
            }
            password = newPassword;
            return Tasks.forResult(null);
        }
    }
}
