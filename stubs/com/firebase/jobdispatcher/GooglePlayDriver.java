// Stand-in for Firebase JobDispatcher's Play driver: runs the job's JobService at once on the main thread.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GooglePlayDriver implements Driver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void schedule(final Job job) {
        // Starts the service at once on the main thread, instead of scheduling it through Google
        // Play services as the library's driver does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JobService service;
                try {
                    service = job.service.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot start " + job.service.getName(), e);
                }
                service.attach(context);
                service.onCreate();
                if (!service.onStartJob(job)) service.onDestroy();
            }
        });
    }
}
