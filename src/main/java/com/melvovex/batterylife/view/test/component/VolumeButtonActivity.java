/*
 * Shows the ring or music volume on a test screen by watching system settings for changes.
 * initViews builds an observer that reads both stream volumes, shows the ring level and registers
 * it; onStop unregisters it and onRestart registers it again, so updates arrive only while the
 * screen is not stopped.
 */
package com.melvovex.batterylife.view.test.component;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestVolumeBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

public class VolumeButtonActivity extends BaseActivity<ActivityTestVolumeBinding> {
    /**
     * Created once in initViews and reused by every later register and unregister call.
     */
    private SettingsContentObserver mSettingsContentObserver;
    private TextView mTvVolume;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        // Must be assigned before the observer is built, because the observer's constructor writes
        // to this view.
        mTvVolume = mBinding.tvVolume;
        mSettingsContentObserver = new SettingsContentObserver(getApplication(), new Handler());
        // Passing true also reports changes under descendant URIs of system settings, not only the
        // exact URI.
        getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true, mSettingsContentObserver);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_volume;
    }

    @Override
    protected String title() {
        return "Volume";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Registers again what onStop unregistered, when the screen comes back without being
        // recreated.
        getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true, mSettingsContentObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in initViews and onRestart, so no updates reach the view
        // while the screen is stopped.
        getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    private class SettingsContentObserver extends ContentObserver {
        /**
         * Last seen level of each stream; onChange compares against these to tell which stream
         * moved.
         */
        int previousVolumeMusic;
        int previousVolumeRing;
        Context context;


        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            previousVolumeMusic = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            previousVolumeRing = audio.getStreamVolume(AudioManager.STREAM_RING);
            // The screen starts by showing the ring level, even though the music level is read as
            // well.
            mTvVolume.setText("Volume:  " + previousVolumeRing);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int currentVolumeMusic = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            int currentVolumeRing = audio.getStreamVolume(AudioManager.STREAM_RING);

            // Music is checked first, so when both streams changed in one callback only the music
            // level is shown and the ring baseline keeps its old value. Example: previous music 5
            // and ring 3, now music 7 and ring 4, shows 7; previousVolumeMusic becomes 7 and
            // previousVolumeRing stays 3.
            if (currentVolumeMusic != previousVolumeMusic) {
                int delta = previousVolumeMusic - currentVolumeMusic;
                mTvVolume.setText("Volume:  " + currentVolumeMusic);
                if (delta > 0) {
                    // Either direction stores the new level as the baseline for the next callback.
                    previousVolumeMusic = currentVolumeMusic;
                } else if (delta < 0) {
                    previousVolumeMusic = currentVolumeMusic;
                }
            } else if (currentVolumeRing != previousVolumeRing) {
                int delta = previousVolumeRing - currentVolumeRing;
                mTvVolume.setText("Volume:  " + currentVolumeRing);
                if (delta > 0) {
                    previousVolumeRing = currentVolumeRing;
                } else if (delta < 0) {
                    previousVolumeRing = currentVolumeRing;
                }
            }
        }
    }
}
