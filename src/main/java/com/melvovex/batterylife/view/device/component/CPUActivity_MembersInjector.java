/*
 * Dagger members injector that fills CPUActivity's mDataReference from a provider, taking a fresh
 * value from the provider on each injection call.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.config.DataReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPUActivity_MembersInjector implements MembersInjector<CPUActivity> {
  private final Provider<DataReference> mDataReferenceProvider;

  public CPUActivity_MembersInjector(Provider<DataReference> mDataReferenceProvider) {
    // The assert runs only when JVM assertions are enabled; with them off, a null provider is
    // stored and fails later at get().
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<CPUActivity> create(
      Provider<DataReference> mDataReferenceProvider) {
    return new CPUActivity_MembersInjector(mDataReferenceProvider);
  }

  @Override
  public void injectMembers(CPUActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataReference = mDataReferenceProvider.get();
  }

  /**
   * Static form that sets the single field directly from a provider, without an injector instance.
   */
  public static void injectMDataReference(CPUActivity instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
