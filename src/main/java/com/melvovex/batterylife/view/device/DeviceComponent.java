/*
 * Declares the device screen's @PerActivity injector, built from ApplicationComponent and
 * DeviceModule; each inject overload fills the @Inject fields of one screen type, and
 * DaggerDeviceComponent implements it.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;
import com.melvovex.batterylife.view.device.component.CPUActivity;
import com.melvovex.batterylife.view.device.component.MemoryActivity;
import com.melvovex.batterylife.view.device.component.NetworkActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = DeviceModule.class)
public interface DeviceComponent {
    void inject(FragmentDevice fragment);
    void inject(NetworkActivity activity);
    void inject(MemoryActivity activity);
    void inject(CPUActivity activity);
}
