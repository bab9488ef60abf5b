/*
 * Robolectric tests of SpeakerActivity's play button using a bundled one-second track. A tap plays
 * the track and swaps the icon, and a second tap releases the player. If the track runs to its
 * end, the player is released and the next tap builds a new one. Each test builds its own activity
 * after the @Before method registers the track's media info and a listener that records created
 * players in order.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestSpeakerBinding;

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
public class SpeakerActivityTest {

    /**
     * There is one list per test instance, filled by the create listener in the order players are
     * built.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void bundledTrack() {
        // The bundled raw track: 1 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.melvovex.batterylife/" + R.raw.soledad),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is registered before each test builds its activity, so the first player
        // that activity creates is at index 0.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * Idles the main looper for 20 ms so a queued icon change is applied, then returns the
     * resource id the drawable was created from.
     */
    private static int icon(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapPlaysTheTrackAndTapAgainStopsIt() {
        SpeakerActivity activity = Robolectric.buildActivity(SpeakerActivity.class).setup().get();
        ImageView speaker = DataBindingUtil.<ActivityTestSpeakerBinding>getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).ivSpeaker;
        // Before any tap, the button shows the play icon.
        assertEquals(R.drawable.ic_play, icon(speaker));

        speaker.performClick();
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.ic_end, icon(speaker));

        speaker.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.drawable.ic_play, icon(speaker));
    }

    @Test
    public void theEndOfTheTrackClearsTheFlagSoTheNextTapPlaysAgain() {
        SpeakerActivity activity = Robolectric.buildActivity(SpeakerActivity.class).setup().get();
        ImageView speaker = DataBindingUtil.<ActivityTestSpeakerBinding>getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).ivSpeaker;
        speaker.performClick();
        // 1000 ms of looper time is the track's full length, so completion handling has run before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(players.get(0).isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState()); // released
        assertEquals(R.drawable.ic_play, icon(speaker));

        speaker.performClick();
        // Two players show that the tap after completion built a new player rather than restarting
        // the released one.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
    }
}
