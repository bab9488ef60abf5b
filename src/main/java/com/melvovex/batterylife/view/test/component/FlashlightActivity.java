package com.melvovex.batterylife.view.test.component;

import android.hardware.Camera;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestFlashlightBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.test.DaggerTestComponent;
import com.melvovex.batterylife.view.test.TestModule;
import com.melvovex.batterylife.view.test.TestViewModel;

import javax.inject.Inject;

/**
 * Activity that uses the camera flash as a torch. The view model's turnFlashLight flag holds the
 * on/off state, and the tap handler reads it to pick the next action.
 */
public class FlashlightActivity extends BaseActivity<ActivityTestFlashlightBinding> {

    @Inject
    TestViewModel mViewModel;

    private Camera mCamera;
    private Camera.Parameters mParameters;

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
        // The camera is opened here, and again in onRestart after onStop has released it. If
        // opening or reading its parameters fails, a field stays null and both toggles return
        // without doing anything.
        getCamera();
        mBinding.ivFlashligh.setOnClickListener(view -> {
            if (mViewModel.turnFlashLight.get()) {
                tunrOffFlash();
            } else {
                turnOnFlash();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_flashlight;
    }

    @Override
    protected String title() {
        return "Flash light";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Takes back the camera that onStop released, and lights the torch again if it was on.
        getCamera();
        if (mViewModel.turnFlashLight.get()) {
            turnOnFlash();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing the camera puts the torch out and lets other apps open the camera.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    private void getCamera() {
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
                mParameters = mCamera.getParameters();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void turnOnFlash() {
        if (mCamera == null || mParameters == null) {
            return;
        }

        // Parameters are re-read before each change so the set call starts from the camera's
        // current settings.
        mParameters = mCamera.getParameters();
        mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(mParameters);
        mCamera.startPreview();
        // The flag is set only after both camera calls have returned.
        mViewModel.turnFlashLight.set(true);
    }

    public void tunrOffFlash() {
        if (mCamera == null || mParameters == null) {
            return;
        }

        mParameters = mCamera.getParameters();
        mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(mParameters);
        mCamera.stopPreview();
        mViewModel.turnFlashLight.set(false);
    }
}
