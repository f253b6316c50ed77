/*
 * Blocks the app behind a full-screen notice while the Firestore document
 * platform_status/android_side_user says the platform is unavailable. A live listener copies the
 * document's description into the screen on each change. Once the mapped PlatformList reports
 * status true, the activity finishes and returns to whatever launched it.
 */
package com.solvitix.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityCheckPlatformStatusBinding;
import com.solvitix.modal.PlatformList;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public class CheckPlatformStatusActivity extends AppCompatActivity {

    ActivityCheckPlatformStatusBinding mActivityCheckPlatformStatusBinding;
    ListenerRegistration mPlatformStatusRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        checkPlatformStatus();
    }

    private void checkPlatformStatus() {
        // The listener stays live, so a later change to the document can release the user without
        // a restart.
        mPlatformStatusRegistration = FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user")
                .addSnapshotListener(new EventListener<DocumentSnapshot>() {
                    @Override
                    public void onEvent(@Nullable DocumentSnapshot documentSnapshot, @Nullable FirebaseFirestoreException e) {
                        if (documentSnapshot != null) {
                            PlatformList mPlatformList = documentSnapshot.toObject(PlatformList.class);
                            if (mPlatformList != null) {
                                mActivityCheckPlatformStatusBinding.txtDescription.setText(mPlatformList.getDescription());
                                // A false or missing status keeps the notice on screen and waits
                                // for the next change.
                                if (mPlatformList.isStatus()) {
                                    finish();
                                }
                            }
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the snapshot listener so a finished activity no longer receives updates.
        if (mPlatformStatusRegistration != null) {
            mPlatformStatusRegistration.remove();
        }
    }

    private void binding() {

        // Window features must be requested before content is set, and
        // DataBindingUtil.setContentView sets it, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        mActivityCheckPlatformStatusBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_platform_status);

    }
}
