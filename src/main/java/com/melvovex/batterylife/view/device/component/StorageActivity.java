/*
 * Shows total and available external storage sizes, each taken from AppUtils once when the views
 * are built; no injection or presenter is used.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityStorageInformationBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;

public class StorageActivity extends BaseActivity<ActivityStorageInformationBinding> {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        // The values are shown as returned, with a Mb label added and no conversion here, so their
        // unit depends on AppUtils.
        mBinding.tvTotal.setText(AppUtils.getTotalExternalMemorySize() + " Mb");
        mBinding.tvFree.setText(AppUtils.getAvailableExternalMemorySize() + " Mb");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_information;
    }

    @Override
    protected String title() {
        return "Storage Information";
    }
}
