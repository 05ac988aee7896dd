/*
 * Scheduled job for Firebase JobDispatcher that only logs a line. Returning false from onStartJob
 * marks the job done at once, and returning false from onStopJob asks that it not be retried.
 */
package com.privotix.tikdownloader.test;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d("MyJobService", "Performing long running task in scheduled job");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
