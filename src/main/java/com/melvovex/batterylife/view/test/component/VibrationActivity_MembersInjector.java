/*
 * Fills the view model field of a VibrationActivity from a provider. The provider is stored once
 * at construction, and each injectMembers or injectMViewModel call pulls a value from it into the
 * activity it is given.
 */
package com.melvovex.batterylife.view.test.component;

import com.melvovex.batterylife.view.test.TestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VibrationActivity_MembersInjector implements MembersInjector<VibrationActivity> {
  private final Provider<TestViewModel> mViewModelProvider;

  public VibrationActivity_MembersInjector(Provider<TestViewModel> mViewModelProvider) {
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<VibrationActivity> create(
      Provider<TestViewModel> mViewModelProvider) {
    return new VibrationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(VibrationActivity instance) {
    // A null activity fails here with an explicit message, while the static injectMViewModel
    // performs no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  public static void injectMViewModel(
      VibrationActivity instance, Provider<TestViewModel> mViewModelProvider) {
    instance.mViewModel = mViewModelProvider.get();
  }
}
