/*
 * Supplies the test presenter, built around the view given to the constructor, and TestViewModel;
 * both are scoped so a component keeps one of each.
 */
package com.melvovex.batterylife.view.test;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {

  private TestContract.View mView;

  public TestModule(TestContract.View view) {
    mView = view;
  }

  @PerActivity
  @Provides
  TestContract.Presenter providePresenter() {
    return new TestPresenter(mView);
  }

  @PerActivity
  @Provides
  TestViewModel provideViewModel() {
    return new TestViewModel();
  }
}
