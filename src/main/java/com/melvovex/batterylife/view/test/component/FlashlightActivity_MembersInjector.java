/*
 * Fills the mViewModel field of a FlashlightActivity from the provider given at construction. Both
 * injectMembers and the static injectMViewModel ask that provider for a value and store it in the
 * field.
 */
package com.melvovex.batterylife.view.test.component;

import com.melvovex.batterylife.view.test.TestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashlightActivity_MembersInjector implements MembersInjector<FlashlightActivity> {
  private final Provider<TestViewModel> mViewModelProvider;

  public FlashlightActivity_MembersInjector(Provider<TestViewModel> mViewModelProvider) {  
    // The assert only runs when assertions are enabled, so a null provider may otherwise get
    // through here and fail at the first injection.
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<FlashlightActivity> create(Provider<TestViewModel> mViewModelProvider) {  
      return new FlashlightActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(FlashlightActivity instance) {  
    // A null activity is rejected here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check.
   */
  public static void injectMViewModel(FlashlightActivity instance, Provider<TestViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();
  }
}
