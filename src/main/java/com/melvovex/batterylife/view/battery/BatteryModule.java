/*
 * Supplies, within activity scope, a BatteryPresenter built around the view given to the
 * constructor and a new BatteryViewModel, so the module must be created with that view before
 * injection.
 */
package com.melvovex.batterylife.view.battery;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to allow dependency injection for specific variable
 *
 */
@Module
public class BatteryModule {

    private BatteryContract.View mView;

    public BatteryModule(BatteryContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    BatteryContract.Presenter providePresenter () {
        return new BatteryPresenter(mView);
    }

    @PerActivity
    @Provides
    BatteryViewModel provideViewModel() {
        return new BatteryViewModel();
    }
}
