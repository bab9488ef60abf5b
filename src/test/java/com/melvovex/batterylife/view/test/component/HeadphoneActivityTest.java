/*
 * Robolectric tests of HeadphoneActivity. Tapping the headphone button plays and then ends a
 * bundled one-second track while the icon toggles. A headset plug broadcast changes the message
 * text. When the track runs to its end, the next tap builds a fresh player. The test records each
 * MediaPlayer created after the listener is set, in creation order, so it can inspect the first
 * and second players.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestHeadphoneBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HeadphoneActivityTest {

    /**
     * This list is filled by the create listener in the order players are built, so index 0 is the
     * first player the activity creates.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private HeadphoneActivity activity;
    private ActivityTestHeadphoneBinding screen;

    @Before
    public void launch() {
        // The bundled raw track: 1 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.melvovex.batterylife/" + R.raw.soledad),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is set before the activity is built, so players created during setup are
        // recorded too. The 0 passed to MediaInfo means the track has no preparation delay.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        activity = Robolectric.buildActivity(HeadphoneActivity.class).setup().get();
        screen = DataBindingUtil.getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
    }

    /**
     * Runs main-looper work queued within 20 ms, then returns the resource id the button's current
     * drawable was created from.
     */
    private static int icon(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Sends ACTION_HEADSET_PLUG with a "state" extra, where 1 means plugged and 0 unplugged as the
     * asserts read it. Idling the main looper lets the receiver run before the text is checked.
     */
    private void plug(int state) {
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsAndStopsTheTrackAndTellsPlugAndUnplug() {
        assertEquals(R.drawable.ic_play, icon(screen.ivHeadphone));
        screen.ivHeadphone.performClick();
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_end, icon(screen.ivHeadphone));
        screen.ivHeadphone.performClick();
        // The END state shows that the second tap released the player rather than just pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.drawable.ic_play, icon(screen.ivHeadphone));

        plug(1);
        assertEquals("Headphone plugged", screen.tvMessage.getText().toString());
        plug(0);
        assertEquals("Headphone unplugged", screen.tvMessage.getText().toString());
    }

    @Test
    public void theEndOfTheTrackClearsTheFlagSoTheNextTapPlaysAgain() {
        screen.ivHeadphone.performClick();
        // Moving 1000 ms ahead reaches the end of the one-second track, so the completion callback
        // has run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_play, icon(screen.ivHeadphone));

        screen.ivHeadphone.performClick();
        // A second player shows that the tap after completion built a new player instead of
        // reusing the first.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
    }
}
