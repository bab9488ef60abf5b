/*
 * Adapts BatteryModule.providePresenter to Dagger's Factory interface. create is the entry point a
 * component uses, and a null from the module surfaces as a NullPointerException carrying the given
 * message.
 */
package com.melvovex.batterylife.view.battery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies BatteryContract.Presenter from BatteryModule.providePresenter.
 */
public final class BatteryModule_ProvidePresenterFactory implements Factory<BatteryContract.Presenter> {
  private final BatteryModule module;

  public BatteryModule_ProvidePresenterFactory(BatteryModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BatteryContract.Presenter get() {
    // Calls the module on every get(); the component's DoubleCheck keeps one presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatteryContract.Presenter> create(BatteryModule module) {
    return new BatteryModule_ProvidePresenterFactory(module);
  }
}
