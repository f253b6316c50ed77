/*
 * Shows the terms and conditions PDF inside this screen. When the connectivity check passes,
 * onCreate starts a RetrievePdfStream task on the thread pool with the terms_conditions_url string
 * resource and the layout's PDF view; when offline it shows a toast and loads nothing. The class
 * also holds a WebView loader for postUrl that onCreate does not call.
 */
package com.solvitix.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.R;
import com.solvitix.databinding.ActivityTermsConditionsBinding;
import com.solvitix.utils.CheckInternet;
import com.solvitix.utils.RetrievePdfStream;

import java.util.concurrent.ExecutionException;

public class TermsConditionsActivity extends AppCompatActivity {
    ActivityTermsConditionsBinding mActivityTermsConditionsBinding;
    private String postUrl = "https://docs.example/terms-condition.pdf";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        getPdf();
    }

    private void getPdf() {
        try {
            // AsyncTask.get() blocks here until the connectivity check returns true or false.
            if (!new CheckInternet(TermsConditionsActivity.this).execute().get()) {
                Toast.makeText(
                        TermsConditionsActivity.this,
                        R.string.check_your_internet_conne,
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Runs on the shared thread pool instead of the default serial AsyncTask queue;
                // the document URL comes from the string resource, not from postUrl.
                new RetrievePdfStream(TermsConditionsActivity.this, mActivityTermsConditionsBinding.pdfView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.terms_conditions_url));
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void binding() {
        mActivityTermsConditionsBinding =
                DataBindingUtil.setContentView(
                        TermsConditionsActivity.this, R.layout.activity_terms_conditions);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mActivityTermsConditionsBinding.backPressed.setOnClickListener(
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

    /**
     * Loads postUrl into the layout view with id webView, with JavaScript turned on; findViewById
     * returns null if this layout has no such view, and the next call would then throw.
     */
    private void loadWebView() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(postUrl);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
