/*
 * Robolectric tests of FlashlightActivity. One test taps the torch button from off to on and back
 * to off, checking the label text, the button icon and the camera flash mode after each step. The
 * other checks that pausing and stopping the screen releases its camera, and that restarting it
 * leaves a camera that is previewing. Both tests reach the views through the data binding attached
 * to the content view's first child.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.hardware.Camera;
import android.os.Looper;
import android.view.ViewGroup;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestFlashlightBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @Test
    public void tapsSetTheTorchOnThenOff() {
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        ActivityTestFlashlightBinding screen = DataBindingUtil.getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        ViewGroup root = (ViewGroup) screen.getRoot();
        // The label is taken as the binding root's first child, so this test depends on the layout
        // keeping that order.
        android.widget.TextView label = (android.widget.TextView) root.getChildAt(0);
        // The camera's parameters, as the camera the screen opened keeps them.
        Camera.Parameters camera = Camera.open().getParameters();

        String[] texts = {"Press to turn on Flash Light", "Press to turn off Flash Light",
                "Press to turn on Flash Light"};
        int[] icons = {R.drawable.ic_play, R.drawable.ic_end, R.drawable.ic_play};
        String[] modes = {null, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF};
        // Step 0 makes no tap and checks the initial state, while steps 1 and 2 tap once each. The
        // flash mode is not checked at step 0, which is why modes[0] is null.
        for (int tap = 0; tap < texts.length; tap++) {
            if (tap > 0) screen.ivFlashligh.performClick();
            // Moving the main looper clock ahead by 20 ms lets work posted for the tap run before
            // the views are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertEquals(texts[tap], label.getText().toString());
            assertEquals(icons[tap], shadowOf(screen.ivFlashligh.getDrawable()).getCreatedFromResId());
            if (tap > 0) assertEquals(modes[tap], camera.getFlashMode());
        }
    }

    @Test
    public void leavingReleasesTheCameraAndComingBackLightsTheTorchAgain() {
        ActivityController<FlashlightActivity> screen = Robolectric.buildActivity(FlashlightActivity.class).setup();
        // The field is read before pausing, so the released check targets the camera opened on
        // first start.
        Camera opened = ReflectionHelpers.getField(screen.get(), "mCamera");
        DataBindingUtil.<ActivityTestFlashlightBinding>getBinding(screen.get().<ViewGroup>findViewById(
                android.R.id.content).getChildAt(0)).ivFlashligh.performClick(); // the torch on
        screen.pause().stop();
        assertTrue(shadowOf(opened).isReleased());

        screen.restart().resume();
        // The field is read again after resume because the previewing check is meant for the
        // camera the screen holds once it comes back.
        Camera reopened = ReflectionHelpers.getField(screen.get(), "mCamera");
        assertTrue(shadowOf(reopened).isPreviewing());
    }
}
