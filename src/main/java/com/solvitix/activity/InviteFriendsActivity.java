/*
 * Shows the signed-in user's stored referral code and lets them share an invite link. initDb reads
 * the user's document from user_list once to fill the read-only code field. The copy button reads
 * the same document again for the user's name and builds a short Firebase Dynamic Link whose
 * invitedby parameter is the first seven characters of the Firebase uid. It then opens a share
 * chooser with the name and link. onCreate runs binding, then initDb, then clickEvents, because
 * both later steps use the binding and the click handler uses the user and collection fields set
 * by initDb.
 */
package com.solvitix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityInviteFriendsBinding;
import com.solvitix.modal.UserDetails;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

public class InviteFriendsActivity extends AppCompatActivity {
    ActivityInviteFriendsBinding mActivityInviteFriendsBinding;
    private FirebaseAuth mAuth;
    private FirebaseUser mFirebaseUser;
    /**
     * Points at user_list, where each user's document is keyed by their Firebase uid.
     */
    CollectionReference mCollectionReferenceUserList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDb();
        clickEvents();
    }

    private void initDb() {
        mAuth = FirebaseAuth.getInstance();
        // Read once here; the click handler reuses this user instead of asking FirebaseAuth again.
        mFirebaseUser = mAuth.getCurrentUser();
        mCollectionReferenceUserList = FirebaseFirestore.getInstance().collection("user_list");

        // Disabled so the code is shown but cannot be edited.
        mActivityInviteFriendsBinding.refCode.setEnabled(false);
        // Only a successful read touches the field; if the document does not exist, toObject
        // returns null and the field keeps its current text.
        mCollectionReferenceUserList.document(mFirebaseUser.getUid()).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
            @Override
            public void onSuccess(DocumentSnapshot documentSnapshot) {
                UserDetails userDetails = documentSnapshot.toObject(UserDetails.class);
                if (userDetails != null) {
                    userDetails.getName();
                    mActivityInviteFriendsBinding.refCode.setText(userDetails.getReferral_code());
                }
            }
        });

    }


    private void clickEvents() {
        mActivityInviteFriendsBinding.backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mActivityInviteFriendsBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userId = mFirebaseUser.getUid();
                // The code put in the link is the first seven characters of the uid, so a uid
                // starting "AbC1234xyz" gives "AbC1234".
                final String referalCode = userId.substring(0, 7);
                mCollectionReferenceUserList.document(userId).get().addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        UserDetails userProfile = documentSnapshot.toObject(UserDetails.class);
                        // Stays null when the user document has no data, and string concatenation
                        // then puts the text "null" where the name would be in the share message.
                        String customerName = null;
                        if (userProfile != null) {
                            customerName = userProfile.getName();
                        }

                        // The anonymous completion listener below captures this, so it must be a
                        // final local.
                        final String finalCustomerName = customerName;
                        Log.d("my_tag", "asd userId: " + userId);
                        Log.d("my_tag", "asd referalCode: " + referalCode);

                        // The deep link carries the invitedby code and type=1, while the Android
                        // and iOS parameters name the app each platform should open.
                        FirebaseDynamicLinks.getInstance()
                                .createDynamicLink()
                                .setLink(Uri.parse("https://invite.example/?invitedby=" + referalCode + "&type=1"))
                                .setDomainUriPrefix("https://invite.example")
                                .setAndroidParameters(
                                        new DynamicLink.AndroidParameters.Builder("com.solvitix").build())
                                .setIosParameters(
                                        new DynamicLink.IosParameters.Builder("com.example.iosapp").build())
                                .buildShortDynamicLink()
                                .addOnCompleteListener(InviteFriendsActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                                    @Override
                                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                                        // When the link cannot be built nothing visible happens
                                        // and no share sheet opens.
                                        if (task.isSuccessful()) {
                                            Uri shortLink = task.getResult().getShortLink();
                                            Log.d("my_tag", "shortLink : " + shortLink);
                                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                            shareIntent.setType("text/plain");
                                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Referral Code");
                                            shareIntent.putExtra(Intent.EXTRA_TEXT, "Feign User: " + finalCustomerName + "\n " + shortLink);
                                            // createChooser shows the app picker every time
                                            // instead of using a default sharing app.
                                            startActivity(Intent.createChooser(shareIntent, "Share by"));
                                        }
                                    }
                                });


                    }
                });


            }
        });
    }

    private void binding() {
        mActivityInviteFriendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);
        Window window = this.getWindow();
        // Colours the status bar with the accent colour, and the light-status-bar flag switches
        // the status bar icons to their dark form.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
