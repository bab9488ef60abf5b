/*
 * Dagger factory that produces NetworkApi by calling ApiModule.provideNetworkApi with the Retrofit
 * taken from its provider.
 */
package com.melvovex.batterylife.di;

import com.melvovex.batterylife.data.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNetworkApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Asserts run only with assertions enabled; otherwise a null module fails later, at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    // The Retrofit provider is asked again on each get(), then the module builds the API from it.
    return Preconditions.checkNotNull(
        module.provideNetworkApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Entry point the component uses; it wraps the result in DoubleCheck, so the API is built only
   * once there.
   */
  public static Factory<NetworkApi> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNetworkApiFactory(module, retrofitProvider);
  }
}
