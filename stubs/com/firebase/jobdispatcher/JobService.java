// Stand-in for Firebase JobDispatcher's JobService (job scheduling is not rebuilt): a platform Service whose
// host calls a(job) to start a job and b(job) to stop it.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean a(JobParameters job);

    public abstract boolean b(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
