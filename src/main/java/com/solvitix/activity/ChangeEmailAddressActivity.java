/*
 * Lets the signed-in user change either the sign-in e-mail or the password, in two steps on one
 * screen. The caller's "is_email_passw" extra picks the mode: "email" means the e-mail change, and
 * any other value means the password change. First the user types the current password and the
 * account is re-authenticated with it; on success the password panel is swapped for the panel of
 * the chosen change. That change is made in Firebase Authentication and then mirrored on the
 * user's document in "user_list", after which the screen closes. One progress dialog, made in
 * initDb, is shown and dismissed around each network call.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityChangeEmailAddressBinding;
import com.solvitix.utils.CheckInternet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class ChangeEmailAddressActivity extends AppCompatActivity {
    ActivityChangeEmailAddressBinding mActivityChangeEmailAddressBinding;
    /**
     * Signed-in user captured in initDb; its e-mail is the one used for re-authentication, while
     * each click handler reads the current user again.
     */
    FirebaseUser mFirebaseUser;
    DocumentReference mDocumentReference;
    ProgressDialog mProgressDialog;
    /**
     * Holds the "is_email_passw" extra; it is null when the caller passed none, and it is read
     * again at re-authentication time to pick the panel to show.
     */
    String isEmailPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must run first, since getInteVal and clickEvent touch views of the bound layout;
        // initDb must run before any click, because the handlers use the dialog and document
        // reference it creates.
        binding();
        getInteVal();
        initDb();
        clickEvent();

        try {
            // The check's result is awaited here; when offline only a toast is shown and the
            // screen stays usable, and exceptions are printed and otherwise ignored.
            Boolean isConnect=new CheckInternet(this).execute().get();
            if (!isConnect){
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void getInteVal() {
        isEmailPass = getIntent().getStringExtra("is_email_passw");
        // With no extra, both headings keep the visibility the layout gives them; with "email"
        // only the e-mail heading shows, and any other text shows only the password heading.
        if (isEmailPass != null) {
            if (isEmailPass.equals("email")) {
                mActivityChangeEmailAddressBinding.updateEmailTxt.setVisibility(View.VISIBLE);
                mActivityChangeEmailAddressBinding.updatePassTxt.setVisibility(View.GONE);
            } else {
                mActivityChangeEmailAddressBinding.updateEmailTxt.setVisibility(View.GONE);
                mActivityChangeEmailAddressBinding.updatePassTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initDb() {
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
        mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // A signed-in user is a precondition: getUid() is called without a null check, and the
        // document id is that user's uid, so this screen edits the user's own record.
        mDocumentReference = FirebaseFirestore.getInstance().collection("user_list").document(mFirebaseUser.getUid());
    }

    private void clickEvent() {
        mActivityChangeEmailAddressBinding.verifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step one: the current password is read from the password field and checked only
                // for emptiness before any network call.
                String mPassword = mActivityChangeEmailAddressBinding.password.getText().toString();
                if (TextUtils.isEmpty(mPassword)) {
                    mActivityChangeEmailAddressBinding.password.setError(getString(R.string.this_field_is_required));
                    mActivityChangeEmailAddressBinding.newEmailId.requestFocus();
                } else {
                    // The current user is read again on each click. When it is null, or has no e-mail
                    // to re-authenticate with, the dialog is closed and the user is asked to sign in
                    // again.
                    FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();

                    // Re-authenticate with the e-mail of the user signed in when the screen opened
                    String email = ChangeEmailAddressActivity.this.mFirebaseUser.getEmail();
                    AuthCredential credential = null;
                    if (email != null) {
                        credential = EmailAuthProvider
                                .getCredential(email, mPassword);
                    }


                    if (mFirebaseUser!=null && credential != null) {
                        // reauthenticate checks the typed password against the account; Firebase
                        // requires a recent sign-in for updateEmail and updatePassword, which is
                        // why this step comes first.
                        mFirebaseUser.reauthenticate(credential)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        // After re-authentication, the password panel is hidden
                                        // and the panel matching the requested change is shown;
                                        // without the extra, that is the e-mail panel, as the
                                        // layout's own heading says. The dialog is dismissed in
                                        // both branches.
                                        if (isEmailPass == null || isEmailPass.equals("email")) {
                                            mActivityChangeEmailAddressBinding.oldCredential.setVisibility(View.GONE);
                                            mActivityChangeEmailAddressBinding.updateEmail.setVisibility(View.VISIBLE);
                                            mProgressDialog.dismiss();
                                        } else {
                                            mActivityChangeEmailAddressBinding.oldCredential.setVisibility(View.GONE);
                                            mActivityChangeEmailAddressBinding.updatePassw.setVisibility(View.VISIBLE);
                                            mProgressDialog.dismiss();
                                        }
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // A wrong password or a network error ends here; the password
                                // panel stays visible, so the user can try again.
                                mProgressDialog.dismiss();
                                Toast.makeText(ChangeEmailAddressActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        mProgressDialog.dismiss();
                        Toast.makeText(ChangeEmailAddressActivity.this, "Sign In Again ", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        mActivityChangeEmailAddressBinding.sendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step two in e-mail mode: the new address is taken as typed, with only an
                // emptiness check; Firebase Authentication rejects a badly formatted address in
                // updateEmail.
                String mEmail = mActivityChangeEmailAddressBinding.newEmailId.getText().toString();
                if (TextUtils.isEmpty(mEmail)) {
                    mActivityChangeEmailAddressBinding.newEmailId.setError(getString(R.string.this_field_is_required));
                    mActivityChangeEmailAddressBinding.newEmailId.requestFocus();
                } else {
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();
                    FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (mFirebaseUser != null) {
                        // The Auth account is changed first and the Firestore "email" field only
                        // after that succeeds, so this screen writes the stored copy only once the
                        // account holds the new address.
                        mFirebaseUser.updateEmail(mEmail).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                // An unsuccessful task is handled by the failure listener below,
                                // which shows the error and dismisses the dialog; this branch then
                                // does nothing.
                                if (task.isSuccessful()) {
                                    mDocumentReference.update("email", mEmail).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            if (task.isSuccessful()) {
                                                Toast.makeText(ChangeEmailAddressActivity.this, "User email address updated.", Toast.LENGTH_SHORT).show();
                                                mProgressDialog.dismiss();
                                                finish();
                                            } else {
                                                // The account's address has already changed at this
                                                // point, so the screen still closes; only the
                                                // Firestore copy failed to update.
                                                Toast.makeText(ChangeEmailAddressActivity.this, Objects.requireNonNull(task.getException()).getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                                mProgressDialog.dismiss();
                                                finish();
                                            }
                                        }
                                    });
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(ChangeEmailAddressActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });

        mActivityChangeEmailAddressBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step two in password mode: the new password is checked only for emptiness;
                // Firebase Authentication rejects passwords it considers too weak.
                String mPassword = mActivityChangeEmailAddressBinding.newPasswordId.getText().toString();
                if (TextUtils.isEmpty(mPassword)) {
                    mActivityChangeEmailAddressBinding.newPasswordId.setError(getString(R.string.this_field_is_required));
                } else {
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();
                    FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (mFirebaseUser != null) {
                        mFirebaseUser.updatePassword(mPassword).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    // After the Auth password changes, the "password" field is
                                    // removed from the user's document with FieldValue.delete(),
                                    // so that field no longer holds a value.
                                    mDocumentReference.update("password", FieldValue.delete()).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            // This completion runs whether or not the field
                                            // removal succeeded; the toast refers to the Auth
                                            // change, which has already succeeded by now.
                                            mProgressDialog.dismiss();
                                            Toast.makeText(ChangeEmailAddressActivity.this, "Update password successfully", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    });
                                }
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Reached when updatePassword fails, for example when the sign-in
                                // is no longer recent enough; the screen stays open.
                                mProgressDialog.dismiss();
                                Toast.makeText(ChangeEmailAddressActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });
    }

    private void binding() {
        // Inflates the layout through data binding and keeps the binding object that every other
        // method uses to reach views.
        mActivityChangeEmailAddressBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_email_address);
    }
}
