/*
 * Sets FragmentTest's presenter field from a provider; injectMembers covers the whole fragment and
 * injectMPresenter sets that field alone.
 */
package com.melvovex.batterylife.view.test;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTest_MembersInjector implements MembersInjector<FragmentTest> {
  private final Provider<TestContract.Presenter> mPresenterProvider;

  public FragmentTest_MembersInjector(Provider<TestContract.Presenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentTest> create(
      Provider<TestContract.Presenter> mPresenterProvider) {
    return new FragmentTest_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentTest instance) {
    // A null fragment fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a shared presenter depends on the provider; from DaggerTestComponent it
    // is cached per component.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FragmentTest instance, Provider<TestContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
