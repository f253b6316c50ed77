// Stand-in for Firebase JobDispatcher's driver: what runs a scheduled job.
package com.firebase.jobdispatcher;

public interface Driver {
    void schedule(Job job);
}
