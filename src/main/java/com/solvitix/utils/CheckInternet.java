/*
 * Checks off the main thread whether the device has an active, connected network, and hands the
 * answer back as a Boolean.
 */
package com.solvitix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

public class CheckInternet extends AsyncTask<Void, Void, Boolean> {
    private final Context mContext;

    public CheckInternet(Context context) {
        // Keeps the application context rather than the one passed in, so a running task does not
        // hold on to an activity.
        mContext = context.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both yield false.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
