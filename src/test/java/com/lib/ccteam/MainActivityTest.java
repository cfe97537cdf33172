/*
 * Exercises MainActivity's launch and buttons under Robolectric. It covers the launch notice and
 * storage permission request, the close, register and login buttons, the remember-login checkbox
 * backed by the login SharedPreferences, and both sign-in outcomes. The field builds a fresh
 * activity for each test, so the launch notice is the latest dialog until a button opens another
 * one. click, type and text tie view ids to the dialog that ShadowDialog saw last.
 */
package com.lib.ccteam;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives create, start and resume, which already shows the notice and, unless storage is
     * granted, requests it.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the dialog opened most recently; if the click opened none, this is still the earlier
     * dialog.
     */
    private Dialog click(int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String text(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void launchShowsTheNoticeAndAsksForStorage() {
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The notice cannot be dismissed with back or an outside tap, only through its close
        // button.
        assertFalse(shadowOf(notice).isCancelable());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both storage permissions go in one request under code 1000.
        assertEquals(1000, request.requestCode);
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        notice.findViewById(R.id.fechar_alert_dialog).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void launchWithStorageGrantedAsksNothingButShowsTheNotice() {
        // With both permissions granted before launch, the activity skips the request but still
        // shows the notice.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launchBeforeAndroid6ShowsTheNoticeAndJoinsTheButtons() {
        int sdk = Build.VERSION.SDK_INT;
        // Runtime permissions arrived in Android 6, so faking an earlier SDK_INT sends the
        // activity down the branch that requests nothing.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            MainActivity old = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertNull(shadowOf(old).getLastRequestedPermission());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            old.findViewById(R.id.btnmod).performClick();
            // On this path btnmod still opens the login dialog with its sign-in button.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnEntrar));
        } finally {
            // Restoring in finally keeps the faked SDK_INT from leaking into later tests in the
            // same JVM.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void closeFinishes() {
        click(R.id.btnclose);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerOpensADialogThatItsButtonCloses() {
        Dialog notice = ShadowDialog.getLatestDialog();
        // The register button must open a new dialog, not return the notice.
        Dialog register = click(R.id.btncre);
        assertNotSame(notice, register);
        assertTrue(register.isShowing());
        register.findViewById(R.id.fechar_alert_dialog).performClick();
        assertFalse(register.isShowing());
    }

    @Test
    public void loginDialogCancels() {
        Dialog login = click(R.id.btnmod);
        assertTrue(login.isShowing());
        login.findViewById(R.id.btnCancelar).performClick();
        assertFalse(login.isShowing());
    }

    @Test
    public void remembersTheLoginUntilUnticked() {
        // Mode 0 is MODE_PRIVATE; the test reads the same file the activity writes.
        SharedPreferences saved = activity.getSharedPreferences("login", 0);
        Dialog login = click(R.id.btnmod);
        type(login, R.id.user, "ana");
        type(login, R.id.pass, "first");
        // Ticking the box saves the current fields at once and stores check as the string true.
        login.findViewById(R.id.svlogin).performClick();
        assertEquals("true", saved.getString("check", null));
        assertEquals("first", saved.getString("pass", null));
        // While the box is ticked, each edit is saved as it is typed, with no press on sign in.
        type(login, R.id.user, "bia");
        type(login, R.id.pass, "second");
        assertEquals("bia", saved.getString("user", null));
        assertEquals("second", saved.getString("pass", null));
        // Cancel closes the dialog without clearing what was saved.
        login.findViewById(R.id.btnCancelar).performClick();

        // Reopening the dialog fills both fields and ticks the box from the saved values.
        Dialog again = click(R.id.btnmod);
        assertEquals("bia", text(again, R.id.user));
        assertEquals("second", text(again, R.id.pass));
        assertTrue(((CheckBox) again.findViewById(R.id.svlogin)).isChecked());
        // Unticking removes all three keys, not just the flag.
        again.findViewById(R.id.svlogin).performClick();
        assertFalse(saved.contains("user") || saved.contains("pass") || saved.contains("check"));
    }

    @Test
    public void signsInTheNamedUser() {
        Dialog login = click(R.id.btnmod);
        type(login, R.id.user, "sampleuser");
        type(login, R.id.pass, "PASSWORD_PLACEHOLDER");
        // On success the dialog closes, a toast confirms the login and another activity starts for
        // a result while this one stays open.
        login.findViewById(R.id.btnEntrar).performClick();
        assertFalse(login.isShowing());
        assertEquals("LOGIN SUCCESS", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void refusesAnEmptyPasswordAndCloses() {
        Dialog login = click(R.id.btnmod);
        type(login, R.id.user, "sampleuser");
        // Only the password is left empty; the activity then reports failure and finishes instead
        // of keeping the dialog open.
        login.findViewById(R.id.btnEntrar).performClick();
        assertFalse(login.isShowing());
        assertEquals("LOGIN UNKNOW", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
