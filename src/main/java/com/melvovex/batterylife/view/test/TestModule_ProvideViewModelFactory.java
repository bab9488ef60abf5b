/*
 * Adapts TestModule.provideViewModel to a Factory; each get builds a new TestViewModel, and
 * DaggerTestComponent wraps it in DoubleCheck to keep one per component.
 */
package com.melvovex.batterylife.view.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideViewModelFactory implements Factory<TestViewModel> {
  private final TestModule module;

  public TestModule_ProvideViewModelFactory(TestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TestViewModel get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestViewModel> create(TestModule module) {
    return new TestModule_ProvideViewModelFactory(module);
  }
}
