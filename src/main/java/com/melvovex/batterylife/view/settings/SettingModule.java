/*
 * Supplies the settings view model, scoped so one component hands out a single instance.
 */
package com.melvovex.batterylife.view.settings;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

  @PerActivity
  @Provides
  SettingViewModel provideViewModel() {
    return new SettingViewModel();
  }
}
