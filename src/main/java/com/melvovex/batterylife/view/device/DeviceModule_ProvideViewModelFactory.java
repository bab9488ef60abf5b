/*
 * Adapts DeviceModule.provideViewModel to Factory: get() calls the module every time without
 * caching, and a null result throws NullPointerException with the given message; create() is a
 * static shorthand for the constructor.
 */
package com.melvovex.batterylife.view.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideViewModelFactory implements Factory<DeviceViewModel> {
  private final DeviceModule module;

  public DeviceModule_ProvideViewModelFactory(DeviceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceViewModel get() {
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceViewModel> create(DeviceModule module) {
    return new DeviceModule_ProvideViewModelFactory(module);
  }
}
