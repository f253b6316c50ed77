// Stand-in for Firebase JobDispatcher's JobService: a Service the driver starts for each job.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    void attach(Context context) {
        attachBaseContext(context);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
