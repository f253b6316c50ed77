/*
 * Lets a user send a help inquiry made of name, email and description, stored as a new document in
 * the inquiry_list Firestore collection. onCreate builds the views and progress dialog, gets the
 * collection reference and wires the submit button, then runs a connectivity check that only
 * warns. On tap the fields are validated in order and connectivity is checked again. The Inquiry
 * is then written with today's date string and the current epoch milliseconds, and a successful
 * write closes the screen.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityHelpBinding;
import com.solvitix.modal.Inquiry;
import com.solvitix.utils.CheckInternet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class HelpActivity extends AppCompatActivity {
    ActivityHelpBinding mHelpBinding;
    CollectionReference mCollectionReferenceInquiryList;
    /**
     * Shown while the Firestore write runs and dismissed first in its completion callback,
     * whatever the outcome.
     */
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        initDb();
        clickEvnt();
        try {
            boolean isNetworkAvilableOrNo = new CheckInternet(this).execute().get();
            if (!isNetworkAvilableOrNo) {
                Toast.makeText(this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void clickEvnt() {
        mHelpBinding.signupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are taken as typed with no trimming, so a field holding only spaces
                // passes the empty checks.
                String name = mHelpBinding.edtName.getText().toString();
                String email = mHelpBinding.edtEmailId.getText().toString();
                String description = mHelpBinding.edtDescription.getText().toString();
                // Validation stops at the first failing field, top to bottom, and marks only that
                // field; a blank name together with a bad email flags just the name.
                if (TextUtils.isEmpty(name)) {
                    mHelpBinding.edtName.setError(getString(R.string.this_field_is_required));
                } else if (TextUtils.isEmpty(email)) {
                    mHelpBinding.edtEmailId.setError(getString(R.string.this_field_is_required));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    mHelpBinding.edtEmailId.setError(getString(R.string.invali_email));
                } else if (TextUtils.isEmpty(description)) {
                    mHelpBinding.edtDescription.setError(getString(R.string.this_field_is_required));
                } else {
                    try {
                        // Connectivity is checked again at submit time because it may have changed
                        // since onCreate; when the result is false nothing is written.
                        boolean isNetworkAvilableOrNo = new CheckInternet(HelpActivity.this).execute().get();
                        if (!isNetworkAvilableOrNo) {
                            Toast.makeText(HelpActivity.this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                        } else {
                            mProgressDialog.setMessage("Please Wait...");
                            mProgressDialog.show();
                            // The record carries two forms of the time: a day-level date string
                            // from getCurrentDate and the exact epoch milliseconds.
                            Inquiry inquiry = new Inquiry(name, email, description, getCurrentDate(), System.currentTimeMillis());
                            // add() has Firestore generate the document id, so each submit creates
                            // a separate inquiry, even when the same text is sent twice.
                            mCollectionReferenceInquiryList.add(inquiry).addOnCompleteListener(new OnCompleteListener<DocumentReference>() {
                                @Override
                                public void onComplete(@NonNull Task<DocumentReference> task) {
                                    mProgressDialog.dismiss();
                                    // A failed write keeps the form open so it can be sent again.
                                    if (!task.isSuccessful()) {
                                        Toast.makeText(HelpActivity.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    Toast.makeText(HelpActivity.this, R.string.inquiry_msg, Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            });
                        }
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initDb() {
        mCollectionReferenceInquiryList = FirebaseFirestore.getInstance().collection("inquiry_list");
    }

    private void binding() {
        mHelpBinding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        // Keeps the soft keyboard closed when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);

        mHelpBinding.backPressed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Formats the device's current date with the default time zone as day/month/year, with day and
     * month zero-padded to two digits and a four-digit year.
     */
    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = dateFormat.format(date);
        return formattedDate;
    }
}
