/*
 * Fills FragmentDevice's mPresenter and mMemoryUtil from two providers; injectMembers rejects a
 * null fragment and sets both fields, while the static helpers each set one field without a null
 * check.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDevice_MembersInjector implements MembersInjector<FragmentDevice> {
  private final Provider<DeviceContract.Presenter> mPresenterProvider;

  private final Provider<MemoryUtil> mMemoryUtilProvider;

  public FragmentDevice_MembersInjector(
      Provider<DeviceContract.Presenter> mPresenterProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
  }

  public static MembersInjector<FragmentDevice> create(
      Provider<DeviceContract.Presenter> mPresenterProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    return new FragmentDevice_MembersInjector(mPresenterProvider, mMemoryUtilProvider);
  }

  @Override
  public void injectMembers(FragmentDevice instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get(); with DaggerDeviceComponent's providers that is the
    // component's cached presenter and a MemoryUtil looked up from the ApplicationComponent.
    instance.mPresenter = mPresenterProvider.get();
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  public static void injectMPresenter(
      FragmentDevice instance, Provider<DeviceContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMMemoryUtil(
      FragmentDevice instance, Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }
}
