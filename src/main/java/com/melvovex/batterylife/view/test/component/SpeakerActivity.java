/*
 * Toggles playback of a bundled audio clip from the speaker icon. The injected view model's
 * turnSpeaker flag records whether audio is playing and decides what the next tap does. Pausing
 * the activity or reaching the end of the clip stops playback and releases the player.
 */
package com.melvovex.batterylife.view.test.component;

import android.media.MediaPlayer;
import android.view.View;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestSpeakerBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.test.DaggerTestComponent;
import com.melvovex.batterylife.view.test.TestModule;
import com.melvovex.batterylife.view.test.TestViewModel;

import javax.inject.Inject;

public class SpeakerActivity extends BaseActivity<ActivityTestSpeakerBinding> {

    @Inject
    TestViewModel mViewModel;

    private MediaPlayer mediaPlayer;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerTestComponent.builder().applicationComponent(getApp().getAppComponent())
                .testModule(new TestModule(null)).build().inject(this);
        // Binds the view model only after injection has set it, so the layout never gets null.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        mBinding.ivSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.turnSpeaker.get()) {
                    stopAudio();
                } else {
                    playAudio();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_speaker;
    }

    @Override
    protected String title() {
        return "Speaker";
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopAudio();
    }

    /**
     * Builds a new player on each start, and stopAudio releases it each time, so no player
     * outlives one play.
     */
    public void playAudio() {
        mViewModel.turnSpeaker.set(true);
        mediaPlayer = MediaPlayer.create(this, R.raw.soledad);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player at the end of the clip and clears the flag, so the next tap
                // plays again.
                stopAudio();
            }
        });
        mediaPlayer.start();
    }

    /**
     * Can be called more than once. After the first call the player is null, so later calls only
     * clear the flag.
     */
    public void stopAudio() {
        mViewModel.turnSpeaker.set(false);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
