package com.melvovex.batterylife.view.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TestContract.Presenter from TestModule.providePresenter.
 */
public final class TestModule_ProvidePresenterFactory implements Factory<TestContract.Presenter> {
  private final TestModule module;

  public TestModule_ProvidePresenterFactory(TestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TestContract.Presenter get() {
    // Calls the module on every get(); the component's DoubleCheck keeps one presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Presenter> create(TestModule module) {
    return new TestModule_ProvidePresenterFactory(module);
  }
}
