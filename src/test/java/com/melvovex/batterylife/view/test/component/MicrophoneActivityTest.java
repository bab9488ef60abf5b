/*
 * Robolectric tests of MicrophoneActivity's record-then-play cycle. One test drives the status
 * button through four taps: start recording, stop, play the saved file, stop. After each step it
 * checks the message, the icon and whether the pulse animation behind the record image is running.
 * The other test swaps in a MediaRecorder shadow whose start throws. It then checks that the
 * screen stays ready to record and that the pulse is stopped.
 */
package com.melvovex.batterylife.view.test.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestMicrophoneBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MicrophoneActivityTest {

    @Test
    public void tapsCycleRecordStopPlayStopWithTextIconAndPulse() {
        // This is the file path the playback player is expected to read. Registering 5000 ms of
        // media info for it lets a player with that data source prepare and play under the shadow.
        String recording = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recording.3gp";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Players are collected in creation order so the playing step can pick the newest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MicrophoneActivity activity = Robolectric.buildActivity(MicrophoneActivity.class).setup().get();
        ActivityTestMicrophoneBinding screen = DataBindingUtil.getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        // The drawable is fetched once, before any tap, so the same animation is checked at every
        // step.
        AnimationDrawable pulse = (AnimationDrawable) screen.ivRecord.getBackground();

        String[] texts = {"Press to start record", "Press to stop record", "Press to play record",
                "Press to stop play record", "Press to start record"};
        int[] icons = {R.drawable.ic_start, R.drawable.ic_end, R.drawable.ic_start, R.drawable.ic_end,
                R.drawable.ic_start};
        // Step 0 checks the screen before any tap, and steps 1 to 4 tap once each. The pulse
        // should run on odd steps, while recording (step 1) and while playing (step 3), and be
        // stopped on even steps.
        for (int step = 0; step < texts.length; step++) {
            if (step > 0) screen.ivStatus.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertEquals(texts[step], screen.tvMessageRecord.getText().toString());
            assertEquals(icons[step], shadowOf(screen.ivStatus.getDrawable()).getCreatedFromResId());
            assertEquals(step % 2 == 1, pulse.isRunning());
            if (step == 3) {
                // Taking the last player created ties the check to the player started by the play
                // tap.
                MediaPlayer playback = players.get(players.size() - 1);
                assertTrue(playback.isPlaying());
                assertEquals(DataSource.toDataSource(recording), shadowOf(playback).getDataSource());
            }
        }
    }

    /** A microphone that another app holds: start fails as on a device. */
    @Implements(MediaRecorder.class)
    public static class ShadowBusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            throw new RuntimeException("start failed.");
        }
    }

    @Test
    @Config(shadows = ShadowBusyMicrophone.class)
    public void aRecordingThatCannotStartLeavesTheScreenReadyToRecord() {
        MicrophoneActivity activity = Robolectric.buildActivity(MicrophoneActivity.class).setup().get();
        ActivityTestMicrophoneBinding screen = DataBindingUtil.getBinding(
                activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        screen.ivStatus.performClick();
        // Idling for 20 ms lets any work posted after the failed start run before the text and the
        // animation are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("Press to start record", screen.tvMessageRecord.getText().toString());
        assertFalse(((AnimationDrawable) screen.ivRecord.getBackground()).isRunning());
    }
}
