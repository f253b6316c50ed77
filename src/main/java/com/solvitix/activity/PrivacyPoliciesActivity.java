/*
 * Shows the privacy policy PDF inside this screen. On create it checks connectivity and, if
 * online, starts a RetrievePdfStream task on the thread pool with the URL from the
 * privacy_policy_url string resource and the layout's PDF view. When offline it only shows a toast
 * and leaves the view empty.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityPrivacyPoliciesBinding;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.RetrievePdfStream;

import java.util.concurrent.ExecutionException;

public class PrivacyPoliciesActivity extends AppCompatActivity {
    ActivityPrivacyPoliciesBinding mActivityPrivacyPoliciesBinding;
    private String postUrl = "https://docs.example/privacy-policy.pdf";
    private WebView webView;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        getPdf();
    }

    private void getPdf() {
        try {
            // AsyncTask.get() waits on this thread for the connectivity result before deciding
            // whether to fetch.
            if (!new CheckInternet(PrivacyPoliciesActivity.this).execute().get()) {
                Toast.makeText(
                        PrivacyPoliciesActivity.this,
                        R.string.check_your_internet_conne,
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                // executeOnExecutor runs this task on the shared thread pool, so it is not queued
                // behind other AsyncTasks that use the default serial executor; the URL comes from
                // a string resource, not from postUrl.
                new RetrievePdfStream(PrivacyPoliciesActivity.this,mActivityPrivacyPoliciesBinding.pdfView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.privacy_policy_url));
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void binding() {
        mActivityPrivacyPoliciesBinding =
                DataBindingUtil.setContentView(PrivacyPoliciesActivity.this, R.layout.activity_privacy_policies);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mActivityPrivacyPoliciesBinding.backPressed.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
