/*
 * Wraps SettingModule.provideViewModel as a Factory; every get call builds a fresh view model, so
 * any per-component caching has to come from whatever wraps this factory.
 */
package com.melvovex.batterylife.view.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewModelFactory implements Factory<SettingViewModel> {
  private final SettingModule module;

  public SettingModule_ProvideViewModelFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingViewModel get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingViewModel> create(SettingModule module) {
    return new SettingModule_ProvideViewModelFactory(module);
  }
}
