/*
 * Hosts a two-tab screen, a list and a map, for the category name passed under type_name_intent.
 * It also keeps this user's presence current in the Realtime Database and checks location
 * permission. onCreate binds the layout, builds the tabs, starts the presence listener and checks
 * permission, in that order. Presence is rewritten through the .info/connected listener on create,
 * resume and pause, and that listener is removed in onDestroy.
 */
package com.solvitix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solvitix.DisplayGpsPermissionActivity;
import com.solvitix.R;
import com.solvitix.adapter.TabAdapter;
import com.solvitix.databinding.ActivityDesignerListOnMapBinding;
import com.solvitix.fragment.ListOfBeauticianFragment;
import com.solvitix.fragment.MapFragment;
import com.solvitix.modal.OnlineOffline;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;

public class DesignerListOnMapActivity extends AppCompatActivity {

    ActivityDesignerListOnMapBinding mActivityDesignerListOnMapBinding;

    private TabAdapter adapter;
    String typeName;
    Marker marker;
    Query mQuery;
    CollectionReference mCollectionReferenceBeauticianList;
    FirebaseUser mFirebaseUser;
    double lat, lng;

    private GoogleMap mMap;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private static final float DEFAULT_ZOOM = 15f;
    /**
     * Set true only when fine location is already granted at startup.
     */
    private Boolean mLocationPermissionGranted = false;

    public static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * Request code passed with the runtime permission request for the fine and coarse location
     * pair.
     */
    private static final int LOCATION_REQUEST_CODE = 1234;
    /**
     * Kept so each presence refresh and onDestroy can detach the previous .info/connected
     * listener.
     */
    ValueEventListener mConnectedListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        tabLayout();
        OnlineOfflineStatus();
        getLocationPermission();

    }

    /**
     * Three outcomes: if fine location is granted, the flag is set. If Android says a rationale
     * should be shown, which happens after an earlier denial, the explanation screen is opened and
     * this activity finishes. Otherwise the system dialog asks for both location permissions.
     */
    private void getLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };

        // Only fine location is checked here, although the request below asks for fine and coarse
        // together.
        if (ContextCompat.checkSelfPermission(this,
                FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
            Log.d("my_tag", "getLocationPermission: ");

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(DesignerListOnMapActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            startActivity(new Intent(DesignerListOnMapActivity.this, DisplayGpsPermissionActivity.class));
            finish();

        } else {
            ActivityCompat.requestPermissions(DesignerListOnMapActivity.this,
                    permissions, LOCATION_REQUEST_CODE);
        }
    }

    /**
     * Writes this user's presence under user_status/<uid>. The onDisconnect write is kept by the
     * server and applied if the connection drops.
     */
    private void OnlineOfflineStatus() {

        DatabaseReference connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            DatabaseReference mDatabaseReferenceStatus = FirebaseDatabase.getInstance().getReference()
                    .child("user_status")
                    .child(firebaseUser.getUid());
            mDatabaseReferenceStatus.onDisconnect().setValue(new OnlineOffline(System.currentTimeMillis(), "offline"));

            // Removing the old listener first keeps repeated calls from onCreate, onResume and
            // onPause from stacking listeners.
            if (mConnectedListener != null) {
                connectedRef.removeEventListener(mConnectedListener);
            }
            mConnectedListener = connectedRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Each change of .info/connected writes "online" or "offline" with the current
                    // time in milliseconds.
                    boolean connected = snapshot.getValue(Boolean.class);
                    if (connected) {
                        Log.d("Ref", "connected");
                        OnlineOffline onlineOffline = new OnlineOffline(System.currentTimeMillis(), "online");
                        mDatabaseReferenceStatus.setValue(onlineOffline);
                    } else {
                        Log.d("Ref", "not connected");
                        OnlineOffline onlineOfflineDis = new OnlineOffline(System.currentTimeMillis(), "offline");
                        mDatabaseReferenceStatus.setValue(onlineOfflineDis);

                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    Log.w("Ref", "Listener was cancelled");
                }
            });

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        OnlineOfflineStatus();

    }

    @Override
    protected void onPause() {
        super.onPause();
        OnlineOfflineStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presence listener; the onDisconnect write stays registered on the server.
        if (mConnectedListener != null) {
            FirebaseDatabase.getInstance().getReference(".info/connected").removeEventListener(mConnectedListener);
        }
    }

    private void tabLayout() {
        // With this behaviour only the visible tab's fragment is moved to the resumed state; the
        // other stays started.
        adapter = new TabAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new ListOfBeauticianFragment(), getString(R.string.list));
        adapter.addFragment(new MapFragment(), getString(R.string.map));
        mActivityDesignerListOnMapBinding.viewPager.setAdapter(adapter);
        mActivityDesignerListOnMapBinding.tabLayout.setupWithViewPager(mActivityDesignerListOnMapBinding.viewPager);
        // A limit of 2 covers both pages, so neither tab's fragment is torn down when the user
        // switches.
        mActivityDesignerListOnMapBinding.viewPager.setOffscreenPageLimit(2);
        // The toolbar arrow goes through onBackPressed(), so it behaves the same as the system
        // back key.
        mActivityDesignerListOnMapBinding.backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void binding() {
        mActivityDesignerListOnMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_designer_list_on_map);
        // The category name comes from the Intent extra and is only displayed as the header text.
        typeName = getIntent().getStringExtra("type_name_intent");
        mActivityDesignerListOnMapBinding.txtCategory.setText(typeName);
    }
}
