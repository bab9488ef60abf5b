/*
 * Per-activity Dagger component that draws on application-level bindings and MainModule to fill
 * MainActivity's injected fields.
 */
package com.melvovex.batterylife.view.main;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
