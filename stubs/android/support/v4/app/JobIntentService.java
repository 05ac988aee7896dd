// Replacement for the support library's JobIntentService (not served here): a platform Service that hands
// each start's intent to onHandleWork on a background thread, one at a time.
package android.support.v4.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class JobIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract void onHandleWork(Intent intent);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                onHandleWork(intent);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
