/*
 * Wraps DeviceModule.providePresenter as a Dagger Factory. The component obtains it through create
 * and calls get whenever it needs a presenter.
 */
package com.melvovex.batterylife.view.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceContract.Presenter from DeviceModule.providePresenter.
 */
public final class DeviceModule_ProvidePresenterFactory implements Factory<DeviceContract.Presenter> {
  private final DeviceModule module;

  public DeviceModule_ProvidePresenterFactory(DeviceModule module) {
    // Checked only with assertions enabled; without them a null module throws a
    // NullPointerException at the first get() instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public DeviceContract.Presenter get() {
    // Calls the module on every get(); the component's DoubleCheck keeps one presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceContract.Presenter> create(DeviceModule module) {
    return new DeviceModule_ProvidePresenterFactory(module);
  }
}
