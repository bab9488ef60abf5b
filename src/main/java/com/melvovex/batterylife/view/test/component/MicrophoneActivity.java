/*
 * Records a clip from the microphone and plays it back, driven by a four-step cycle in the view
 * model's microphoneType: 0 ready, 1 recording, 2 recorded, 3 playing. Each tap on the status
 * image acts on the current value and moves it to the next one, with 3 wrapping back to 0. A step
 * that fails leaves the value where it was, so the same action can be tried again. A new recorder
 * is built for each recording by initMediaAudio, and the file path it writes is passed to playback
 * through mOutputFile. The record image's background animation runs during both recording and
 * playback.
 */
package com.melvovex.batterylife.view.test.component;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestMicrophoneBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.test.DaggerTestComponent;
import com.melvovex.batterylife.view.test.TestModule;
import com.melvovex.batterylife.view.test.TestViewModel;

import java.io.IOException;

import javax.inject.Inject;

public class MicrophoneActivity extends BaseActivity<ActivityTestMicrophoneBinding> {

    @Inject
    TestViewModel mViewModel;

    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mMicAnim;
    /**
     * Null until the first recording starts, after which it holds the file path that case 2 plays.
     */
    private String mOutputFile = null;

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
        // If the image has no background, the cast yields null, which is why each later start and
        // stop of the animation is guarded.
        mMicAnim = (AnimationDrawable)mBinding.ivRecord.getBackground();
        mBinding.ivStatus.setOnClickListener(view -> {
            // Values outside 0 to 3 match no case, so the tap does nothing.
            switch (mViewModel.microphoneType.get()) {
                // ready: start recording
                case 0:

                    initMediaAudio();

                    // If prepare or start fails (start throws a RuntimeException when the mic is
                    // busy), the recorder is released and the state stays at 0.
                    try {
                        mMediaRecorder.prepare();
                        mMediaRecorder.start();
                    } catch (RuntimeException | IOException e) {
                        e.printStackTrace();
                        mMediaRecorder.release();
                        mMediaRecorder = null;
                        break;
                    }

                    if(mMicAnim != null){
                        mMicAnim.start();
                    }
                    mViewModel.microphoneType.set(1);
                    break;

                // recording: stop recording
                case 1:
                    // State 1 is set only after start succeeded, so the recorder here is live.
                    // Releasing and nulling it means case 0 always builds a fresh one.
                    mMediaRecorder.stop();
                    mMediaRecorder.release();
                    mMediaRecorder = null;

                    if(mMicAnim != null) {
                        mMicAnim.stop();
                    }
                    // From here the file at mOutputFile is finished and can be played.
                    mViewModel.microphoneType.set(2);
                    break;

                // recorded: play back the recording
                case 2:
                    // A new player is made for each playback and reads the file written during
                    // recording; the one initData made is released first. If the file cannot be
                    // read, the player is released and the state stays at 2.
                    if(mMediaPlayer != null) {
                        mMediaPlayer.release();
                    }
                    mMediaPlayer = new MediaPlayer();
                    try {
                        mMediaPlayer.setDataSource(mOutputFile);
                        mMediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        break;
                    }

                    // No completion listener is set, so after the clip ends the state stays at 3
                    // until the next tap, which stops the player and returns to 0.
                    mMediaPlayer.start();
                    if(mMicAnim != null){
                        mMicAnim.start();
                    }
                    mViewModel.microphoneType.set(3);
                    break;

                // playing: stop playback
                case 3:
                    // The guard covers a player that was already released.
                    if(mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }

                    if(mMicAnim != null) {
                        mMicAnim.stop();
                    }

                    // A new recording from state 0 writes to the same path, so it replaces the
                    // previous clip.
                    mViewModel.microphoneType.set(0);
                    break;
            }

        });
    }

    @Override
    protected void initData() {
        // This first player is never played. It is only released when case 2 makes its own player.
        mMediaPlayer = new MediaPlayer();
    }

    private void initMediaAudio() {
        // The path is the same for every recording, so each one overwrites the file from the one
        // before.
        mOutputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recording.3gp";
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source before output format, and format before
        // encoder and output file. The caller then runs prepare and start.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setOutputFile(mOutputFile);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_test_microphone;
    }

    @Override
    protected String title() {
        return "Microphone";
    }
}
