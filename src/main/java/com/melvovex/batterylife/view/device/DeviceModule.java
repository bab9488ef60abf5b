/*
 * Supplies the device screen's presenter, built around the view passed to the constructor, and a
 * fresh DeviceViewModel, both scoped @PerActivity.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class DeviceModule {

    private DeviceContract.View mView;

    public DeviceModule(DeviceContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    DeviceContract.Presenter providePresenter() {
        return new DevicePresenter(mView);
    }

    @PerActivity
    @Provides
    DeviceViewModel provideViewModel() {
        return new DeviceViewModel();
    }
}
