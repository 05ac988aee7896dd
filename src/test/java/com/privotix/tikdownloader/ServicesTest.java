package com.privotix.tikdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.firebase.jobdispatcher.JobParameters;
import com.google.firebase.messaging.RemoteMessage;
import com.privotix.tikdownloader.eatheat.floatingexample.FlyBitch;
import com.privotix.tikdownloader.test.MyFirebaseMessagingService;
import com.privotix.tikdownloader.test.MyJobService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Returns the messages logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0. Only the action and the coordinates
        // matter here.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void floatingIconIsAddedDraggedAndRemoved() {
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        ServiceController<FlyBitch> service = Robolectric.buildService(FlyBitch.class).create();

        // Creating the service alone must add exactly one overlay view.
        assertEquals(1, windows.getViews().size());
        ImageView icon = (ImageView) windows.getViews().get(0);
        assertEquals(R.drawable.floating, shadowOf(icon.getDrawable()).getCreatedFromResId());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, params.gravity);
        assertEquals(0, params.x);
        assertEquals(100, params.y);

        touch(icon, MotionEvent.ACTION_DOWN, 10, 20);
        // Dragging (30, 50) from the touch-down point moves the window from (0, 100) to (30, 150).
        touch(icon, MotionEvent.ACTION_MOVE, 40, 70);
        // Layout updates reach the view root's window attributes, so the moved position is read
        // from there.
        WindowManager.LayoutParams window = ReflectionHelpers.getField(icon.getViewRootImpl(), "mWindowAttributes");
        assertEquals(30, window.x);
        assertEquals(150, window.y);

        service.destroy();
        // Destroying the service must also take the overlay off the window manager.
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void pushLogsSenderDataAndBodyAndHandsOnNewToken() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The second message has no data and no notification body, so only its "From" line is
        // logged.
        service.onMessageReceived(new RemoteMessage("sender1", Collections.singletonMap("k", "v"), "hello"));
        service.onMessageReceived(new RemoteMessage("sender2", Collections.emptyMap(), null));
        service.onNewToken("token");

        // List equality checks both which lines are logged and their order.
        assertEquals(List.of("From: sender1", "Message data payload: {k=v}", "Message Notification Body: hello",
                "From: sender2", "Refreshed token received"), logs("MyFirebaseMsgService"));
    }

    @Test
    public void scheduledJobLogsItsStartAndIsDone() {
        MyJobService service = Robolectric.buildService(MyJobService.class).create().get();

        // false means the job finished inside onStartJob, with no work left running.
        assertFalse(service.onStartJob(new JobParameters()));
        assertEquals(List.of("Performing long running task in scheduled job"), logs("MyJobService"));
    }
}
