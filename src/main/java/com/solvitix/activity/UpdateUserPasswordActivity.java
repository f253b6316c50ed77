/*
 * Shows the update-password layout; it has no logic of its own beyond setting that content view.
 */
package com.solvitix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitix.R;

public class UpdateUserPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_password);
    }
}
