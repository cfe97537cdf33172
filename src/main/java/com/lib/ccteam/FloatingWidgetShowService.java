/*
 * Keeps an overlay view drawn over other apps for as long as the service lives. onCreate inflates
 * the layout, adds it to the window manager at the top-left corner and starts a repeating
 * visibility check on the main looper. onDestroy cancels that check and removes the view. The
 * close button only calls stopSelf, so the view leaves the screen through onDestroy. The check and
 * the listener reach the view and handler through fields that onCreate sets before the first check
 * runs.
 */
package com.lib.ccteam;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class FloatingWidgetShowService extends Service{

    private WindowManager windowManager;
    private View floatingView;
    /**
     * Tied to the main looper so every repeated check changes the view on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable backgroundCheck = new BackgroundCheck();

    @Override
    public IBinder onBind(Intent intent)
    {
        // Started-only service: returning null refuses any bind request.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        // From Android 8 (O) overlays must use TYPE_APPLICATION_OVERLAY; older releases take
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE lets key input pass to the window beneath, and TRANSLUCENT lets
        // transparent parts of the layout show through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(floatingView, params);
        floatingView.findViewById(R.id.close_floating_widget).setOnClickListener(new CloseListener());
        // Running it directly sets visibility at once; each run then posts itself again, so the
        // loop lasts until onDestroy removes it.
        backgroundCheck.run();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Without this the self-posting check would keep running after the service is gone,
        // holding it through the handler.
        handler.removeCallbacks(backgroundCheck);
        windowManager.removeView(floatingView);
    }

    // Shows the widget only while the app is in the background, checked again every second
    class BackgroundCheck implements Runnable{
        @Override
        public void run()
        {
            floatingView.setVisibility(Util.isAppBackground() ? View.VISIBLE : View.GONE);
            handler.postDelayed(this, 1000);
        }
    }

    class CloseListener implements View.OnClickListener{
        @Override
        public void onClick(View v)
        {
            stopSelf();
        }
    }
}
