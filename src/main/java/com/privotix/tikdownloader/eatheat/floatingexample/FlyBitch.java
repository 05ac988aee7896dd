/*
 * Runs as an unbound service that puts an image on screen in its own overlay window and lets touch
 * moves drag that window. onCreate builds the window parameters, adds the view and attaches a
 * touch listener that shares those same parameters. Each move edits the parameters and pushes them
 * back through the WindowManager. onDestroy removes the view that onCreate added.
 */
package com.privotix.tikdownloader.eatheat.floatingexample;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.privotix.tikdownloader.R;

import static android.graphics.PixelFormat.TRANSLUCENT;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
import static android.view.WindowManager.LayoutParams.TYPE_PHONE;
import static android.view.WindowManager.LayoutParams.WRAP_CONTENT;

public class FlyBitch extends Service {
    private WindowManager windowManager;
    private ImageView floatingIcon;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        floatingIcon = new ImageView(this);
        floatingIcon.setImageResource(R.drawable.floating);

        // The window wraps the icon, doesn't take key focus and uses a translucent pixel format,
        // so areas outside the image show through.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT,
                TYPE_PHONE,
                FLAG_NOT_FOCUSABLE,
                TRANSLUCENT
        );
        // With top-left gravity, x and y are offsets from the screen's top-left corner, so the
        // icon starts at the left edge, 100 pixels down.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 100;

        windowManager.addView(floatingIcon, layoutParams);

        try {
            floatingIcon.setOnTouchListener(new View.OnTouchListener() {
                private WindowManager.LayoutParams params = layoutParams;
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = params.x;
                            initialY = params.y;
                            // Raw coordinates are screen-based, so the measured offset doesn't
                            // shift as the window itself moves under the finger.
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The new position is the start position plus the finger's travel:
                            // with the window at (0, 100), a touch down at (200, 300) and a move
                            // to (250, 320), the window goes to (50, 120).
                            params.x = initialX + (int) (event.getRawX() - initialTouchX);
                            params.y = initialY + (int) (event.getRawY() - initialTouchY);
                            windowManager.updateViewLayout(floatingIcon, params);
                            break;
                    }

                    return false;
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the overlay only if onCreate got as far as creating the icon.
        if (floatingIcon != null) windowManager.removeView(floatingIcon);
    }
}
