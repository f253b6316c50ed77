/*
 * A scheduled job whose start only writes a debug log line; returning false from both callbacks
 * tells the dispatcher that no work remains and no retry is wanted.
 */
package com.solvitix.notification;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyWorker extends JobService {
    private static final String TAG = "MyWorker";

    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d(TAG, "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
