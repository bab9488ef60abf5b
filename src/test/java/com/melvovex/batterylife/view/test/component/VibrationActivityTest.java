/*
 * A Robolectric test of VibrationActivity. It checks the start text and icon shown after setup,
 * taps the vibration button, and reads from the shadow Vibrator that a 3000 ms vibration is
 * running.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestVibarationBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VibrationActivityTest {

    @Test
    public void aTapVibratesFor3000Ms() {
        VibrationActivity activity = Robolectric.buildActivity(VibrationActivity.class).setup().get();
        ActivityTestVibarationBinding screen = DataBindingUtil.getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // Runs main-looper work posted within 20 ms so the initial text and icon are in place
        // before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The label is read as the binding root's first child, so this check depends on the layout
        // order.
        assertEquals("Press to start vibaration",
                ((TextView) ((ViewGroup) screen.getRoot()).getChildAt(0)).getText().toString());
        assertEquals(R.drawable.ic_start, shadowOf(screen.ivVibration.getDrawable()).getCreatedFromResId());

        screen.ivVibration.performClick();
        // The Vibrator is fetched after the tap, and its shadow reports whether it is vibrating
        // and the duration last requested.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(3000L, shadowOf(vibrator).getMilliseconds());
    }
}
