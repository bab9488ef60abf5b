/*
 * Declares the settings-scope injector: it draws on ApplicationComponent plus SettingModule and
 * can inject only FragmentSettings.
 */
package com.melvovex.batterylife.view.settings;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = SettingModule.class
)
public interface SettingComponent {
  void inject(FragmentSettings fragment);
}
