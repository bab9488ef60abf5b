/*
 * Fills the two injected fields of FragmentSettings from providers handed in at creation.
 * injectMembers sets both at once, while each static method sets one field from a given provider.
 */
package com.melvovex.batterylife.view.settings;

import com.melvovex.batterylife.config.DataReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettings_MembersInjector
    implements MembersInjector<FragmentSettings> {
  private final Provider<SettingViewModel> mViewModelProvider;
  private final Provider<DataReference> mDataReferenceProvider;

  public FragmentSettings_MembersInjector(
      Provider<SettingViewModel> mViewModelProvider,
      Provider<DataReference> mDataReferenceProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider is
    // first noticed when injectMembers calls it.
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
    assert mDataReferenceProvider != null;
    this.mDataReferenceProvider = mDataReferenceProvider;
  }

  public static MembersInjector<FragmentSettings> create(
      Provider<SettingViewModel> mViewModelProvider,
      Provider<DataReference> mDataReferenceProvider) {
    return new FragmentSettings_MembersInjector(mViewModelProvider, mDataReferenceProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether fragments share an instance depends on how
    // each provider was built.
    instance.mViewModel = mViewModelProvider.get();
    instance.mDataReference = mDataReferenceProvider.get();
  }

  public static void injectMViewModel(
      FragmentSettings instance, Provider<SettingViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMDataReference(
      FragmentSettings instance, Provider<DataReference> mDataReferenceProvider) {
    instance.mDataReference = mDataReferenceProvider.get();
  }
}
