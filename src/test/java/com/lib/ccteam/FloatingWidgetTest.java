/*
 * Drives the overlay flow under Robolectric. MainActivity.Start must send the user to the
 * draw-over-apps settings screen before it starts FloatingWidgetShowService. The activity's result
 * handling then chooses between starting the service and closing. The service is also created
 * directly to check its visibility polling and its close button. JUnit makes a new instance for
 * each test, so each test starts with a fresh activity and empty queues of started intents.
 */
package com.lib.ccteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * setup drives the activity through create, start and resume before any test code runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String startedService() {
        // Pops the next queued service intent, so each call consumes one start.
        return shadowOf(activity).getNextStartedService().getComponent().getClassName();
    }

    @Test
    public void startAsksForTheOverlayPermissionThenStartsTheService() {
        // While the permission is missing, Start only opens the settings screen for a result.
        activity.Start();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        // The package data URI opens the settings screen on this app's own entry.
        assertEquals("package:com.lib.ccteam", request.getDataString());

        // Once the permission is granted, a second Start skips the request and starts the service.
        ShadowSettings.setCanDrawOverlays(true);
        activity.Start();
        assertEquals(FloatingWidgetShowService.class.getName(), startedService());
    }

    @Test
    public void permissionGrantedStartsTheService() {
        activity.Start();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_OK is enough on its own to start the service, even though the shadow still
        // reports no permission.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(FloatingWidgetShowService.class.getName(), startedService());
        assertFalse(activity.isFinishing());

        // The settings screen answers RESULT_CANCELED even when the user grants the permission
        ShadowSettings.setCanDrawOverlays(true);
        // The same request is answered again; the result code now says cancelled, so the
        // permission check must decide.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(FloatingWidgetShowService.class.getName(), startedService());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionRefusedCloses() {
        activity.Start();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cancelled with the permission still missing, the activity shows the closing toast and
        // finishes.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Draw over other app permission not available. Closing the application", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Makes this process the only running one, at the given importance. It then advances the main
     * looper by the service's 1000 ms interval so that BackgroundCheck runs again against the new
     * list.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private List<View> windows() {
        // The shadow records each view added through addView, which lets the test find the overlay
        // without a reference from the service.
        return ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void widgetFloatsOnlyWhileTheAppIsInTheBackground() {
        // create runs onCreate, which adds the view and runs the first check at once.
        Robolectric.buildService(FloatingWidgetShowService.class).create();
        // The last view in the list is the overlay, because create has just added it.
        View widget = windows().get(windows().size() - 1);
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertEquals(View.GONE, widget.getVisibility());
        // The test expects a cached process to count as background, so the widget shows again.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertEquals(View.VISIBLE, widget.getVisibility());
    }

    @Test
    public void widgetButtonStopsTheServiceWhichRemovesIt() {
        ServiceController<FloatingWidgetShowService> service = Robolectric.buildService(FloatingWidgetShowService.class).create();
        View widget = windows().get(windows().size() - 1);
        widget.findViewById(R.id.close_floating_widget).performClick();
        // The click only calls stopSelf, and Robolectric does not destroy the service on its own,
        // so destroy is driven next.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // onDestroy has taken the overlay off the window manager.
        assertFalse(windows().contains(widget));
    }
}
