/*
 * Builds a provider chain from MainModule down to MainActivity's members injector. initialize puts
 * the presenter factory inside a DoubleCheck and hands that provider to the injector. inject then
 * only delegates, so every MainActivity injected by one component receives the same presenter.
 */
package com.melvovex.batterylife.view.main;

import com.melvovex.batterylife.di.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects MainActivity's presenter from MainModule. Create it through Builder, which needs both a
 * MainModule and an ApplicationComponent.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * One provider per component instance; a new component built for a new activity yields a fresh
   * presenter.
   */
  private Provider<MainContract.Presenter> providePresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    // All fields are filled here, before the component can be returned to callers.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first presenter, matching the @PerActivity scope in MainModule.
    this.providePresenterProvider =
        DoubleCheck.provider(MainModule_ProvidePresenterFactory.create(builder.mainModule));

    // Created after the provider because it captures that provider reference; building it first
    // would hand it null.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Both dependencies are mandatory; build() throws IllegalStateException naming the first one
     * missing.
     */
    public MainComponent build() {
      // Checks run in order, so when both dependencies are missing the message names MainModule.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // The setters reject null immediately, so build() only catches setters that were never
      // called.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
