package com.melvovex.batterylife.view.battery;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;

import dagger.Component;

/**
 * Base component of dagger2 for inject into specific field in the battery fragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = BatteryModule.class)
public interface BatteryComponent {

    void inject(FragmentBattery fragment);

}
