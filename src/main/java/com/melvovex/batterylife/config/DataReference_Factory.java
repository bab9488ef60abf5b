/*
 * Builds a new DataReference each time get is called, passing it the Context taken from the
 * injected provider; create is a static shorthand for the constructor.
 */
package com.melvovex.batterylife.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReference_Factory implements Factory<DataReference> {
  private final Provider<Context> contextProvider;

  public DataReference_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataReference get() {  
    return new DataReference(contextProvider.get());
  }

  public static Factory<DataReference> create(Provider<Context> contextProvider) {  
    return new DataReference_Factory(contextProvider);
  }
}
