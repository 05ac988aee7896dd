/*
 * JobIntentService subclass whose onHandleWork receives each queued intent and does nothing with
 * it.
 */
package com.privotix.tikdownloader.test;

import android.content.Intent;
import android.support.v4.app.JobIntentService;

public class MyService extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {

    }
}
