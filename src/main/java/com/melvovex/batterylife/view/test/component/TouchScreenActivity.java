/*
 * Hosts the touch-screen test layout. Its only work is giving the drawing view focus when the
 * views are set up.
 */
package com.melvovex.batterylife.view.test.component;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityTestTouchScreenBinding;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

public class TouchScreenActivity extends BaseActivity<ActivityTestTouchScreenBinding> {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        // requestFocus returns false and has no effect if the view cannot take focus.
        mBinding.dvTouchScreen.requestFocus();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_touch_screen;
    }

    @Override
    protected String title() {
        return "Touch Screen";
    }
}
