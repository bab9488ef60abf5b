/*
 * Shows an animated sensor image and listens to the proximity sensor while the activity is in the
 * foreground, showing a toast for nonzero readings after the first. onResume registers the
 * listener and onPause unregisters it, so readings arrive only between them. onResume and onPause
 * use the manager and listener that initViews creates, so initViews must have run before them.
 */
package com.melvovex.batterylife.view.test.component;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestProximitySensorBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

public class ProximitySensorActivity extends BaseActivity<ActivityTestProximitySensorBinding> {

    private AnimationDrawable mAnimationDrawable;
    private SensorEventListener mSensorListener;
    private SensorManager mSensorManager;
    /**
     * Swallows the first nonzero reading and is never reset. For readings 5, 0, 5, the first 5
     * only clears the flag, the 0 is ignored and the second 5 shows the toast.
     */
    private boolean mIsStart = true;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        // The cast needs the view's background to be an AnimationDrawable, or it throws
        // ClassCastException.
        mAnimationDrawable = (AnimationDrawable) mBinding.ivSensor.getBackground();
        mAnimationDrawable.start();

        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mSensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                    // A reading of exactly 0.0 is ignored; any other distance counts.
                    if (event.values[0] != 0.0) {
                        if (mIsStart) {
                            mIsStart = false;
                        } else {
                            Toast.makeText(ProximitySensorActivity.this, "The proximity sensor is working well!", Toast
                                    .LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts again the animation that onStop stopped; start does nothing while it runs.
        mAnimationDrawable.start();
        // SENSOR_DELAY_GAME asks for a faster delivery rate than the normal UI rate.
        mSensorManager.registerListener(mSensorListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAnimationDrawable.stop();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_proximity_sensor;
    }

    @Override
    protected String title() {
        return "Promixity Sensor";
    }
}
