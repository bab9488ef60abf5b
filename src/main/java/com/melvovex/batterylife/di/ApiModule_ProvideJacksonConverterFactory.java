/*
 * Dagger Factory that returns ApiModule.provideJacksonConverter() on each get call, and rejects a
 * null result with the NullPointerException thrown by Preconditions.checkNotNull.
 */
package com.melvovex.batterylife.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ApiModule_ProvideJacksonConverterFactory implements Factory<JacksonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideJacksonConverterFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JacksonConverterFactory get() {  
    // Each get calls the module again, and this class caches nothing between calls.
    return Preconditions.checkNotNull(
        module.provideJacksonConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JacksonConverterFactory> create(ApiModule module) {  
    return new ApiModule_ProvideJacksonConverterFactory(module);
  }
}
