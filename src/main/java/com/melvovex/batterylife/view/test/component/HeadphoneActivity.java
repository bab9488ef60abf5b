/*
 * Plays a bundled audio track and reports whether a headphone is plugged in. A tap on the
 * headphone image reads the view model's turnHeadphone flag to choose between playAudio and
 * stopAudio, and those two methods keep the flag in step with playback. The receiver built in
 * initData is registered in onResume for headset plug broadcasts and unregistered in onPause,
 * which also stops any playback. The receiver writes its messages to the text view captured in
 * initViews, so initViews must have run before a broadcast arrives.
 */
package com.melvovex.batterylife.view.test.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestHeadphoneBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.test.DaggerTestComponent;
import com.melvovex.batterylife.view.test.TestModule;
import com.melvovex.batterylife.view.test.TestViewModel;

import javax.inject.Inject;

public class HeadphoneActivity extends BaseActivity<ActivityTestHeadphoneBinding> {

    @Inject
    TestViewModel mViewModel;
    private TextView mTvMessage;
    private MediaPlayer mediaPlayer;
    private MusicIntentReceiver myReceiver;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerTestComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .testModule(new TestModule(null))
                .build()
                .inject(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        mTvMessage = mBinding.tvMessage;
        mBinding.ivHeadphone.setOnClickListener(view -> {
            if (mViewModel.turnHeadphone.get()) {
                stopAudio();
            } else {
                playAudio();
            }
        });
    }

    @Override
    protected void initData() {
        myReceiver = new MusicIntentReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_headphone;
    }

    @Override
    protected String title() {
        return "Headphone";
    }

    /**
     * A new player is made on each play, and stopAudio releases it. So a tap after the track ends
     * or after a pause starts the track from the beginning.
     */
    public void playAudio() {
        mViewModel.turnHeadphone.set(true);
        mediaPlayer = MediaPlayer.create(this, R.raw.soledad);
        // When the track ends on its own, stopAudio clears the flag and frees the player, so the
        // next tap plays it again instead of trying to stop it.
        mediaPlayer.setOnCompletionListener(player -> stopAudio());
        mediaPlayer.start();
    }

    public void stopAudio() {
        mViewModel.turnHeadphone.set(false);
        // The null check lets stopAudio run from onPause when nothing is playing. Nulling the
        // field makes a second call only reset the flag.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The headset-plug broadcast is sticky, so registering here also delivers the last known
        // state. The message therefore matches the current plug state each time the screen
        // resumes.
        registerReceiver(myReceiver, new IntentFilter(
                Intent.ACTION_HEADSET_PLUG));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped before the screen goes to the background, and the flag is reset so
        // the image shows the stopped state on return.
        stopAudio();
        unregisterReceiver(myReceiver);
    }

    private class MusicIntentReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    Intent.ACTION_HEADSET_PLUG)) {
                // The state extra is 0 for unplugged and 1 for plugged. A missing extra falls back
                // to -1, which reaches the default branch and leaves the message unchanged.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        mTvMessage.setText("Headphone unplugged");
                        break;
                    case 1:
                        mTvMessage.setText("Headphone plugged");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
