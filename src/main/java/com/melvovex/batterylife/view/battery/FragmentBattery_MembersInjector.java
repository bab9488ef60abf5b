/*
 * Copies one value from each of four providers into FragmentBattery's injected fields.
 * injectMembers sets all four fields in one call and rejects a null fragment. Each static inject
 * method sets one field from the provider it is given, without needing an injector instance. The
 * constructor stores the four providers, checking each for null through assert.
 */
package com.melvovex.batterylife.view.battery;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentBattery_MembersInjector implements MembersInjector<FragmentBattery> {
  private final Provider<DataReference> mDataReferenceProvider;
  private final Provider<BatteryViewModel> mViewModelProvider;
  private final Provider<BatteryContract.Presenter> mPresenterProvider;
  private final Provider<MemoryUtil> mMemoryUtilProvider;

  public FragmentBattery_MembersInjector(
      Provider<DataReference> mDataReferenceProvider,
      Provider<BatteryViewModel> mViewModelProvider,
      Provider<BatteryContract.Presenter> mPresenterProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMemoryUtilProvider != null;
    this.mMemoryUtilProvider = mMemoryUtilProvider;
  }

  public static MembersInjector<FragmentBattery> create(
      Provider<DataReference> mDataReferenceProvider,
      Provider<BatteryViewModel> mViewModelProvider,
      Provider<BatteryContract.Presenter> mPresenterProvider,
      Provider<MemoryUtil> mMemoryUtilProvider) {
    return new FragmentBattery_MembersInjector(
        mDataReferenceProvider, mViewModelProvider, mPresenterProvider, mMemoryUtilProvider);
  }

  @Override
  public void injectMembers(FragmentBattery instance) {
    // The explicit check names the problem instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in the order data reference, view model,
    // presenter, memory util.
    instance.mDataReference = mDataReferenceProvider.get();
    instance.mViewModel = mViewModelProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null.
   */
  public static void injectMDataReference(
      FragmentBattery instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMViewModel(
      FragmentBattery instance, Provider<BatteryViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMPresenter(
      FragmentBattery instance, Provider<BatteryContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMMemoryUtil(
      FragmentBattery instance, Provider<MemoryUtil> mMemoryUtilProvider) {
    instance.mMemoryUtil = mMemoryUtilProvider.get();
  }
}
