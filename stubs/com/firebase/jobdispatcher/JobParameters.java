// Stand-in for Firebase JobDispatcher's job parameters.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
