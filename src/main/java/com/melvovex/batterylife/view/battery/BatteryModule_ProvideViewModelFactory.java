/*
 * Produces a BatteryViewModel by calling the module's provideViewModel on each get, and throws if
 * that returns null. The module must be non-null, which the assert checks only when assertions are
 * enabled.
 */
package com.melvovex.batterylife.view.battery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatteryModule_ProvideViewModelFactory implements Factory<BatteryViewModel> {
  private final BatteryModule module;

  public BatteryModule_ProvideViewModelFactory(BatteryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BatteryViewModel get() {
    return Preconditions.checkNotNull(
            module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatteryViewModel> create(BatteryModule module) {
    return new BatteryModule_ProvideViewModelFactory(module);
  }
}
