/*
 * Walks the test page of the main activity, which is reached by tapping its navigation item and
 * waiting out the 200 ms page switch. For each of the eleven tiles it scrolls the grid so the tile
 * is bound, checks the title, waits for the icon, taps it and checks the started intent. Ten tiles
 * start a named screen and the Camera tile starts the image capture action. It then removes the
 * active network and checks that the Network tile shows a toast instead of starting anything.
 */
package com.melvovex.batterylife.view.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.RxSchedulersRule;
import com.melvovex.batterylife.view.main.MainActivity;
import com.melvovex.batterylife.view.test.component.FlashlightActivity;
import com.melvovex.batterylife.view.test.component.HeadphoneActivity;
import com.melvovex.batterylife.view.test.component.MicrophoneActivity;
import com.melvovex.batterylife.view.test.component.NetworkTestActivity;
import com.melvovex.batterylife.view.test.component.ProximitySensorActivity;
import com.melvovex.batterylife.view.test.component.ScreenActivity;
import com.melvovex.batterylife.view.test.component.SpeakerActivity;
import com.melvovex.batterylife.view.test.component.TouchScreenActivity;
import com.melvovex.batterylife.view.test.component.VibrationActivity;
import com.melvovex.batterylife.view.test.component.VolumeButtonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentTestTest {

    @Rule
    public final RxSchedulersRule rx = new RxSchedulersRule();

    @Test
    public void elevenTilesEachOpenItsTestAndCameraFiresTheCaptureIntent() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.item_test).performClick();
        // The page switch lands after 200 ms.
        rx.advance(200);
        RecyclerView grid = null;
        // The test page is found by type rather than by index among the fragments.
        for (android.support.v4.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The fragment's root view is the grid itself.
            if (page instanceof FragmentTest) grid = (RecyclerView) page.getView();
        }
        ShadowActivity shadow = shadowOf(activity);

        String[] titles = {"Network", "Screen", "Camera", "Speaker", "Microphone", "Headphone",
                "Flash Light", "Volume Button", "Proximity Sensor", "Vibration", "Touch Screen"};
        // Null marks the Camera tile, whose intent has an action and no component.
        Class<?>[] screens = {NetworkTestActivity.class, ScreenActivity.class, null,
                SpeakerActivity.class, MicrophoneActivity.class, HeadphoneActivity.class,
                FlashlightActivity.class, VolumeButtonActivity.class, ProximitySensorActivity.class,
                VibrationActivity.class, TouchScreenActivity.class};
        assertEquals(11, grid.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // Scrolling and then advancing by zero makes the grid bind a holder for position i.
            grid.scrollToPosition(i);
            rx.advance(0);
            ViewGroup tile = (ViewGroup) grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) tile.getChildAt(1)).getText().toString());
            // Glide loads the icon on its own threads.
            ImageView icon = (ImageView) tile.getChildAt(0);
            // Polls up to 1000 times at 10 ms each, about 10 s, running the scheduler between
            // sleeps so the loaded drawable reaches the view.
            for (int wait = 0; icon.getDrawable() == null && wait < 1000; wait++) {
                Thread.sleep(10);
                rx.advance(0);
            }
            assertNotNull(icon.getDrawable());
            tile.performClick();
            // Each tap's intent is taken off the queue, so the next tile's check sees only its own
            // intent.
            Intent started = shadow.getNextStartedActivity();
            if (screens[i] == null) {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
            } else {
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
            }
        }

        // Without a network the Network tile only toasts.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Tile 0 is Network; it is scrolled back into view so it has a bound holder to tap.
        grid.scrollToPosition(0);
        rx.advance(0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No activity is started without a network.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("The Internet is not available! Please check your network.",
                ShadowToast.getTextOfLatestToast());
    }
}
