/*
 * Implements TestComponent: initialize builds each provider and injector once, when the component
 * is made, and each inject method forwards to its matching injector. The presenter and view model
 * providers are wrapped in DoubleCheck, so each component instance creates at most one presenter
 * and one TestViewModel and hands that same object to every target it injects. Building goes
 * through Builder, which must receive both a TestModule and an ApplicationComponent before build
 * succeeds.
 */
package com.melvovex.batterylife.view.test;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.view.test.component.FlashlightActivity;
import com.melvovex.batterylife.view.test.component.FlashlightActivity_MembersInjector;
import com.melvovex.batterylife.view.test.component.HeadphoneActivity;
import com.melvovex.batterylife.view.test.component.HeadphoneActivity_MembersInjector;
import com.melvovex.batterylife.view.test.component.MicrophoneActivity;
import com.melvovex.batterylife.view.test.component.MicrophoneActivity_MembersInjector;
import com.melvovex.batterylife.view.test.component.SpeakerActivity;
import com.melvovex.batterylife.view.test.component.SpeakerActivity_MembersInjector;
import com.melvovex.batterylife.view.test.component.VibrationActivity;
import com.melvovex.batterylife.view.test.component.VibrationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestComponent implements TestComponent {
  private Provider<TestContract.Presenter> providePresenterProvider;
  private MembersInjector<FragmentTest> fragmentTestMembersInjector;
  private Provider<TestViewModel> provideViewModelProvider;
  private MembersInjector<MicrophoneActivity> microphoneActivityMembersInjector;
  private MembersInjector<FlashlightActivity> flashlightActivityMembersInjector;
  private MembersInjector<VibrationActivity> vibrationActivityMembersInjector;
  private MembersInjector<HeadphoneActivity> headphoneActivityMembersInjector;
  private MembersInjector<SpeakerActivity> speakerActivityMembersInjector;

  private DaggerTestComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before the injectors that capture it, because create
   * stores the reference it is given; swapping them would leave the injectors holding null.
   */
  private void initialize(final Builder builder) {

      // Reads builder.testModule, which build has already checked is non-null.
      this.providePresenterProvider =
          DoubleCheck.provider(TestModule_ProvidePresenterFactory.create(builder.testModule));

      this.fragmentTestMembersInjector =
          FragmentTest_MembersInjector.create(providePresenterProvider);

      // All five activity injectors below share this one provider. MicrophoneActivity,
      // FlashlightActivity, VibrationActivity, HeadphoneActivity and SpeakerActivity injected by
      // the same component therefore see the same TestViewModel and its observable fields.
      this.provideViewModelProvider =
          DoubleCheck.provider(TestModule_ProvideViewModelFactory.create(builder.testModule));

      this.microphoneActivityMembersInjector =
          MicrophoneActivity_MembersInjector.create(provideViewModelProvider);

      this.flashlightActivityMembersInjector =
          FlashlightActivity_MembersInjector.create(provideViewModelProvider);

      this.vibrationActivityMembersInjector =
          VibrationActivity_MembersInjector.create(provideViewModelProvider);

      this.headphoneActivityMembersInjector =
          HeadphoneActivity_MembersInjector.create(provideViewModelProvider);

      this.speakerActivityMembersInjector =
          SpeakerActivity_MembersInjector.create(provideViewModelProvider);
  }

  /**
   * Injecting a null fragment throws NullPointerException from the injector.
   */
  @Override
  public void inject(FragmentTest fragment) {
    fragmentTestMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MicrophoneActivity activity) {
    microphoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FlashlightActivity activity) {
    flashlightActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VibrationActivity activity) {
    vibrationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HeadphoneActivity activity) {
    headphoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpeakerActivity activity) {
    speakerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TestModule testModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks both fields because the setters are optional to call; calling only testModule(...)
     * and then build() throws IllegalStateException naming ApplicationComponent.
     */
    public TestComponent build() {
      if (testModule == null) {
        throw new IllegalStateException(TestModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    public Builder testModule(TestModule testModule) {
      // A null argument fails here with a NullPointerException, rather than later in build.
      this.testModule = Preconditions.checkNotNull(testModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
