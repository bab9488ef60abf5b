/*
 * Dagger Factory that creates a MemoryUtil by taking a Context from its provider and passing it to
 * ApplicationModule.provideMemoryUtil. A null result is rejected with a NullPointerException.
 */
package com.melvovex.batterylife.di;

import android.content.Context;

import com.melvovex.batterylife.util.MemoryUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMemoryUtilFactory implements Factory<MemoryUtil> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMemoryUtilFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryUtil get() {  
    // The Context is fetched and the module is called on every get, and this class keeps no
    // instance between calls.
    return Preconditions.checkNotNull(
        module.provideMemoryUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemoryUtil> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideMemoryUtilFactory(module, contextProvider);
  }
}
