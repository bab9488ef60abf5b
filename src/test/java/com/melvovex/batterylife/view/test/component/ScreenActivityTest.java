/*
 * A Robolectric test of ScreenActivity. It dismisses the tutorial dialog shown at start, then taps
 * the screen 200 times. It checks that each background colour is one of eight listed colours and
 * that all eight appear.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.melvovex.batterylife.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void tutorialThenEachTapFillsTheScreenWithAListedColour() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // The latest dialog is assumed to be the tutorial, so another dialog shown after it at
        // start would break this cast or the text check.
        AlertDialog tutorial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Dead pixel checking . Tap to change screen color",
                ((TextView) tutorial.findViewById(android.R.id.message)).getText().toString());
        tutorial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal triggered by the button click finish before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShowing());

        int[] listed = {R.color.red, R.color.green, R.color.black, R.color.blue, R.color.indigo_300,
                R.color.yellow_a100, R.color.pink_a200, R.color.md_light_green_a700};
        Set<Integer> expected = new HashSet<>();
        // Colour resource ids are resolved to ARGB ints so they can be compared with
        // ColorDrawable.getColor().
        for (int colour : listed) expected.add(ContextCompat.getColor(activity, colour));
        View screen = activity.findViewById(R.id.linear_screen);
        Set<Integer> seen = new HashSet<>();
        for (int tap = 0; tap < 200; tap++) {
            screen.performClick();
            // The cast requires each tap to leave a plain colour background on the view.
            int colour = ((ColorDrawable) screen.getBackground()).getColor();
            assertTrue(expected.contains(colour));
            seen.add(colour);
        }
        // 200 random taps reach every listed colour (a miss has odds of about 1 in 10^10).
        assertEquals(expected, seen);
    }
}
