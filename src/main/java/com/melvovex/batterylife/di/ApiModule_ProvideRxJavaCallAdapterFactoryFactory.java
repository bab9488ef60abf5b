/*
 * Dagger factory that produces Retrofit's RxJava call-adapter factory from ApiModule, rejecting a
 * null result.
 */
package com.melvovex.batterylife.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class ApiModule_ProvideRxJavaCallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  private final ApiModule module;

  public ApiModule_ProvideRxJavaCallAdapterFactoryFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxJavaCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component, which caches the result through DoubleCheck.
   */
  public static Factory<CallAdapter.Factory> create(ApiModule module) {
    return new ApiModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }
}
