/*
 * Robolectric tests of VolumeButtonActivity's volume label. Stream volumes are set on the shadow
 * AudioManager, a change on Settings.System.CONTENT_URI is announced through the content resolver,
 * and the label must then show the expected value. The second test checks that this still works
 * after the screen is paused, stopped, restarted and resumed.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.melvovex.batterylife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VolumeButtonActivityTest {

    @Test
    public void showsRingThenEachChangeWithMusicBeforeRing() {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Music is set to 5 and ring to 2 before the activity starts, and the first label shows 2,
        // the ring value.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        VolumeButtonActivity activity = Robolectric.buildActivity(VolumeButtonActivity.class).setup().get();
        TextView volume = activity.findViewById(R.id.tv_volume);
        // The expected text has two spaces after the colon.
        assertEquals("Volume:  2", volume.getText().toString());

        // Both streams move in one change: music is shown first, ring on the next change.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 6, 0);
        int[] shown = {3, 6};
        for (int expected : shown) {
            // Each notification counts as one change, and idling the main looper delivers it
            // before the label is read. The first change shows music at 3 and the second shows
            // ring at 6.
            app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Volume:  " + expected, volume.getText().toString());
        }
    }

    @Test
    public void changesShowAgainAfterTheScreenComesBack() {
        Context app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ActivityController<VolumeButtonActivity> screen = Robolectric.buildActivity(VolumeButtonActivity.class).setup();
        // This runs the full leave-and-return sequence, so the change below reaches the activity
        // only as it stands after resume.
        screen.pause().stop().restart().resume();

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Volume:  4", ((TextView) screen.get().findViewById(R.id.tv_volume)).getText().toString());
    }
}
