/*
 * Sets SpeakerActivity's mViewModel field from a provider, calling get once per injection. The
 * provider decides whether each call returns a new or a shared view model.
 */
package com.melvovex.batterylife.view.test.component;

import com.melvovex.batterylife.view.test.TestViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakerActivity_MembersInjector
    implements MembersInjector<SpeakerActivity> {
  private final Provider<TestViewModel> mViewModelProvider;

  public SpeakerActivity_MembersInjector(Provider<TestViewModel> mViewModelProvider) {  
    // The assert runs only when assertions are enabled.
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SpeakerActivity> create(Provider<TestViewModel> mViewModelProvider) {  
      return new SpeakerActivity_MembersInjector(mViewModelProvider);
  }



  @Override
  public void injectMembers(SpeakerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewModel = mViewModelProvider.get();
  
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static void injectMViewModel(SpeakerActivity instance, Provider<TestViewModel> mViewModelProvider) {  
    instance.mViewModel = mViewModelProvider.get();
  }
}
