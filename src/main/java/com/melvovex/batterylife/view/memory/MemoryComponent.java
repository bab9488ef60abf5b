/*
 * Dagger component with @PerActivity scope that joins ApplicationComponent's bindings with
 * MemoryModule's to fill FragmentMemory's fields.
 */
package com.melvovex.batterylife.view.memory;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MemoryModule.class)
public interface MemoryComponent {

    void inject(FragmentMemory fragment);
}
