/*
 * Shows the CPU core count, load and temperature, each read once from utility helpers when the
 * views are set up. The temperature unit follows a stored preference held by the injected
 * DataReference, so the Dagger device component must inject the activity before initViews reads
 * it.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.databinding.ActivityCpuInformationBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.util.CpuInfoManager;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.device.DaggerDeviceComponent;
import com.melvovex.batterylife.view.device.DeviceModule;

import javax.inject.Inject;

public class CPUActivity extends BaseActivity<ActivityCpuInformationBinding> {

    @Inject
    DataReference mDataReference;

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
        mBinding.tvCores.setText(AppUtils.getNumCores() + " cores");
        // The usage value is multiplied by 100 before display, so a reading of 0.25 shows as 25.0
        // %.
        mBinding.tvCpuLoad.setText(AppUtils.readUsage() * 100 + " %");
        int temp = CpuInfoManager.getCpuTemp();
        // A reading of zero or below leaves the temperature row showing whatever the layout sets
        // by default.
        if (temp > 0) {
            // When getTemp returns true the reading is shown in Celsius; otherwise the whole
            // reading goes to convertToF for a Fahrenheit label.
            if (mDataReference.getTemp()){
                mBinding.tvTemperature.setText(temp + " °C");
            } else {
                mBinding.tvTemperature.setText(AppUtils.convertToF(temp));
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpu_information;
    }

    @Override
    protected String title() {
        return "CPU Information";
    }
}
