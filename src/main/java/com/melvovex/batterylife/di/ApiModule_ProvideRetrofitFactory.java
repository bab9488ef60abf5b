/*
 * Dagger Factory that builds the Retrofit instance. On each get it pulls an OkHttpClient, a
 * JacksonConverterFactory and a CallAdapter.Factory from their providers and passes them to
 * ApiModule.provideRetrofit. A null result is rejected with a NullPointerException.
 */
package com.melvovex.batterylife.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<JacksonConverterFactory> converterProvider;
  private final Provider<CallAdapter.Factory> factoryProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> factoryProvider) {  
    // These asserts run only when assertions are enabled in the VM. Without them a null provider
    // is stored and fails only when get dereferences it.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {  
    // The providers are resolved again on every call, in argument order: client, then converter,
    // then call adapter factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get(), converterProvider.get(), factoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<JacksonConverterFactory> converterProvider,
      Provider<CallAdapter.Factory> factoryProvider) {  
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider, converterProvider, factoryProvider);
  }
}
