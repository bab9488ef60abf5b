/*
 * Dagger factory that calls MemoryModule.provideViewModel on each get.
 */
package com.melvovex.batterylife.view.memory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoryModule_ProvideViewModelFactory
    implements Factory<MemoryViewModel> {
  private final MemoryModule module;

  public MemoryModule_ProvideViewModelFactory(MemoryModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MemoryViewModel get() {
    // provideViewModel is not marked @Nullable, so a null return throws NullPointerException with
    // this message instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemoryViewModel> create(MemoryModule module) {
    return new MemoryModule_ProvideViewModelFactory(module);
  }
}
