/*
 * Downloads a PDF from a URL on a background thread and buffers the whole body in memory. Back on
 * the main thread, it loads the buffered bytes into the given PDFView. A failed request or a
 * non-200 response leaves the view untouched.
 */
package com.solvitix.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {
    private final Activity mActivity;
    private final PDFView mPdfView;

    public RetrievePdfStream(Activity activity, PDFView pdfView) {
        mActivity = activity;
        mPdfView = pdfView;
    }

    @Override
    protected InputStream doInBackground(String... strings) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(strings[0]).openConnection();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try (InputStream inputStream = urlConnection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // copies only the n bytes just read.
                    for (int n; (n = inputStream.read(buffer)) > 0; ) {
                        outputStream.write(buffer, 0, n);
                    }
                }
                return new ByteArrayInputStream(outputStream.toByteArray());
            }
        } catch (IOException e) {
            Log.d("my_tag", "RetrievePdfStream: " + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(InputStream inputStream) {
        // Skips loading when the download failed or when the activity is already finishing.
        if (inputStream != null && !mActivity.isFinishing()) {
            mPdfView.fromStream(inputStream).load();
        }
    }
}
