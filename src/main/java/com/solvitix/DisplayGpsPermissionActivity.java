/*
 * Shows a screen while fine location permission is missing and closes itself once it is granted.
 * onCreate sets the bound layout first, then wires click handlers through the binding, then checks
 * the permission. onStart checks again, so returning from the system settings page with the
 * permission granted closes the screen. The button opens this app's details page in system
 * settings, where the user can grant it. The two text links open the terms and privacy screens
 * with a slide animation.
 */
package com.solvitix;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solvitix.activity.PrivacyPoliciesActivity;
import com.solvitix.activity.TermsConditionsActivity;
import com.solvitix.databinding.ActivityDisplayGpsPermissionBinding;

public class DisplayGpsPermissionActivity extends AppCompatActivity {
    ActivityDisplayGpsPermissionBinding mActivityDisplayGpsPermissionBinding;
    public static final String FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before clickEvent, which reads its views from the binding field set here.
        binding();

        clickEvent();

        getLocationPermission();
    }

    private void getLocationPermission() {

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // Only fine location is checked, so a grant of coarse location alone leaves the screen
        // open.
        if (ContextCompat.checkSelfPermission(this, FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            finish();
            Log.d("my_tag", "getLocationPermission: ");
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(DisplayGpsPermissionActivity.this, FINE_LOCATION);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen returns to the foreground, for example after the settings
        // page, so a grant made there closes it.
        getLocationPermission();
    }

    private void clickEvent() {
        mActivityDisplayGpsPermissionBinding.btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.solvitix")));
            }
        });

        mActivityDisplayGpsPermissionBinding.txtTermsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DisplayGpsPermissionActivity.this, TermsConditionsActivity.class);
                DisplayGpsPermissionActivity.this.startActivity(intent);
                // Sets the slide animation for the transition just started, so it has to come
                // after startActivity.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });

        mActivityDisplayGpsPermissionBinding.txtPrivacyPolicies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent PrivacyPoliciesIntent = new Intent(DisplayGpsPermissionActivity.this, PrivacyPoliciesActivity.class);
                DisplayGpsPermissionActivity.this.startActivity(PrivacyPoliciesIntent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    private void binding() {
        mActivityDisplayGpsPermissionBinding = DataBindingUtil.setContentView(this, R.layout.activity_display_gps_permission);
    }
}
