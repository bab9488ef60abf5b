/*
 * A test screen that vibrates the device when its image is tapped. initializeInjector builds the
 * test component, injects the view model into this activity and hands it to the layout binding,
 * and initViews wires the tap; no presenter or startup data is used.
 */
package com.melvovex.batterylife.view.test.component;

import android.os.Vibrator;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestVibarationBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.test.DaggerTestComponent;
import com.melvovex.batterylife.view.test.TestModule;
import com.melvovex.batterylife.view.test.TestViewModel;

import javax.inject.Inject;

public class VibrationActivity extends BaseActivity<ActivityTestVibarationBinding> {
    @Inject
    TestViewModel mViewModel;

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
        // Runs after inject so that the binding receives the injected view model rather than a
        // null field.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        // Each tap fetches the system vibrator and asks for a single vibration lasting 3000
        // milliseconds.
        mBinding.ivVibration.setOnClickListener(view -> ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(3000L));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_vibaration;
    }

    @Override
    protected String title() {
        return "Vibration";
    }
}
