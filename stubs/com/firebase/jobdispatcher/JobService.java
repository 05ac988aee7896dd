// Stand-in for Firebase JobDispatcher's JobService (job scheduling is not rebuilt): a platform Service whose
// host starts and stops its jobs.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
