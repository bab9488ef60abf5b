package com.melvovex.batterylife.view.test.component;

import com.melvovex.batterylife.view.test.TestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HeadphoneActivity's injected view model field. Each injection calls the provider's get()
 * once.
 */
public final class HeadphoneActivity_MembersInjector implements MembersInjector<HeadphoneActivity> {
  private final Provider<TestViewModel> mViewModelProvider;

  public HeadphoneActivity_MembersInjector(Provider<TestViewModel> mViewModelProvider) {  
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HeadphoneActivity> create(Provider<TestViewModel> mViewModelProvider) {  
      return new HeadphoneActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HeadphoneActivity instance) {  
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectMViewModel(HeadphoneActivity instance, Provider<TestViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();
  }
}
