/*
 * Shows free, total and used RAM in megabytes from the injected MemoryUtil, so the Dagger device
 * component must inject the activity before initViews runs.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityRamInformationBinding;
import com.melvovex.batterylife.util.MemoryUtil;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.device.DaggerDeviceComponent;
import com.melvovex.batterylife.view.device.DeviceModule;

import javax.inject.Inject;

public class MemoryActivity extends BaseActivity<ActivityRamInformationBinding> {

    @Inject
    MemoryUtil mMemoryUtil;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerDeviceComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .deviceModule(new DeviceModule(null))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Both readings are rounded to whole numbers before the subtraction, so usage comes from
        // the rounded values. For example, a total of 3801.6 and free memory of 1200.4 become 3802
        // and 1200, giving 2602.
        int free = Math.round(mMemoryUtil.availableMemory());
        int total = Math.round(mMemoryUtil.totalMemory());
        int usage = total - free;
        // String.valueOf keeps setText on its text overload instead of the int resource-ID
        // overload.
        mBinding.tvFree.setText(String.valueOf(free) + " MB");
        mBinding.tvTotal.setText(String.valueOf(total) + " MB");
        mBinding.tvUsage.setText(String.valueOf(usage) + " MB");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ram_information;
    }

    @Override
    protected String title() {
        return "Memory Information";
    }
}
