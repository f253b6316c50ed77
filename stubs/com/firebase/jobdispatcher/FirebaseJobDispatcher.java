// Stand-in for Firebase JobDispatcher: hands each scheduled job to its driver.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public void schedule(Job job) {
        driver.schedule(job);
    }
}
