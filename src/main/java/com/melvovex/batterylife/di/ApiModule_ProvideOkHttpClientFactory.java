/*
 * Dagger factory that produces the OkHttpClient by calling ApiModule.provideOkHttpClient,
 * rejecting null.
 */
package com.melvovex.batterylife.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module) {
    // Without assertions enabled, a null module shows up only as an exception in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Builds a new client on every get(); caching is left to the component.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component wraps this factory in DoubleCheck, so only one client is shared.
   */
  public static Factory<OkHttpClient> create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientFactory(module);
  }
}
