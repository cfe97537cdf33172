/*
 * Checks that the debug copies of Util and MainActivity give the same results as the plain code.
 * debug sets the adrt.debug system property and then calls ADRT.onClassLoad for both classes so
 * each class's adrt$enabled flag follows the property. switchOff runs after every test and resets
 * both, so later tests run the plain code.
 */
package com.lib.ccteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adrt.ADRT;

import android.app.Dialog;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Switches classes' debug copies on as the debugger runtime does when it is attached, and off again after. */
@RunWith(RobolectricTestRunner.class)
public class DebugRunTest {

    /**
     * The property must be set first because onClassLoad reads it to set the flag; the numeric ids
     * only choose the file name it prints.
     */
    private static void debug(boolean on) {
        System.setProperty("adrt.debug", String.valueOf(on));
        ADRT.onClassLoad(5136L, "com.lib.ccteam.Util");
        ADRT.onClassLoad(40L, "com.lib.ccteam.MainActivity");
    }

    @After
    public void switchOff() {
        debug(false);
        // Clearing the property as well keeps Boolean.getBoolean false for any later onClassLoad
        // in the same JVM.
        System.clearProperty("adrt.debug");
    }

    @Test
    public void utilDebugCopyGivesTheSameValueAndReportsItsSteps() {
        // Baseline taken before debugging is switched on: 25 converts to 2.5.
        assertEquals(2.5F, Util.getConvertetValue(25), 0F);
        debug(true);
        PrintStream out = System.out;
        ByteArrayOutputStream steps = new ByteArrayOutputStream();
        // Autoflush keeps every printed step in the buffer, and the finally block restores
        // System.out even when the assertion fails.
        System.setOut(new PrintStream(steps, true));
        try {
            assertEquals(2.5F, Util.getConvertetValue(25), 0F);
        } finally {
            System.setOut(out);
        }
        // The entry line comes from the ADRTThread constructor and the value line from
        // onVariableWrite, so they show that the debug copy ran.
        assertTrue(steps.toString().contains("enter com/lib/ccteam/Util.java"));
        assertTrue(steps.toString().contains("value = 2.5"));
    }

    @Test
    public void mainActivitySignsInThroughItsDebugCopies() {
        // Switched on before the activity is built so that its creation and clicks go through the
        // debug copies.
        debug(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnmod).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.user)).setText("SAMPLE USER");
        ((EditText) login.findViewById(R.id.pass)).setText("PASSWORD_PLACEHOLDER");
        login.findViewById(R.id.btnEntrar).performClick();
        // This expected text differs from the toast that MainActivityTest expects without debug
        // copies.
        assertEquals("LOGIN [\u2714]", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
