/*
 * Dagger members injector that sets MemoryActivity's mMemoryUtil from a provider, calling get() on
 * each injection.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemoryActivity_MembersInjector implements MembersInjector<MemoryActivity> {
  private final Provider<MemoryUtil> mMemoryUtilProvider;

  public MemoryActivity_MembersInjector(Provider<MemoryUtil> mMemoryUtilProvider) {
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
  }

  public static MembersInjector<MemoryActivity> create(
      Provider<MemoryUtil> mMemoryUtilProvider) {
    return new MemoryActivity_MembersInjector(mMemoryUtilProvider);
  }

  @Override
  public void injectMembers(MemoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  /**
   * Static helper that assigns the field from the provider without going through an injector
   * instance.
   */
  public static void injectMMemoryUtil(MemoryActivity instance,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }
}
