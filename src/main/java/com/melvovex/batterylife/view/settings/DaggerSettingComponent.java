/*
 * Wires FragmentSettings to a view model scoped to this component and to a DataReference taken
 * from the application graph. initialize builds both providers from the builder, then hands them
 * to the members injector. inject only delegates, so each call writes the shared view model and
 * whatever DataReference the application component returns at that moment.
 */
package com.melvovex.batterylife.view.settings;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.di.ApplicationComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects FragmentSettings: the view model from SettingModule and DataReference from the
 * ApplicationComponent.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * One DoubleCheck per component, so building another component produces a separate view model.
   */
  private Provider<SettingViewModel> provideViewModelProvider;

  private Provider<DataReference> dataReferenceProvider;

  private MembersInjector<FragmentSettings> fragmentSettingsMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first view model, matching the @PerActivity scope in SettingModule.
    this.provideViewModelProvider =
        DoubleCheck.provider(SettingModule_ProvideViewModelFactory.create(builder.settingModule));

    // Not cached here: each get() asks the application component, which keeps its own singleton.
    this.dataReferenceProvider =
        new Factory<DataReference>() {
          // Copied from the builder at initialize time, so later changes to the builder do not
          // reach this factory.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataReference get() {
            // A null DataReference fails here, at injection time, not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built last because it captures both providers created above.
    this.fragmentSettingsMembersInjector =
        FragmentSettings_MembersInjector.create(provideViewModelProvider, dataReferenceProvider);
  }

  @Override
  public void inject(FragmentSettings fragment) {
    fragmentSettingsMembersInjector.injectMembers(fragment);
  }

  /**
   * applicationComponent is required. settingModule is optional: build() creates one when it was
   * not set.
   */
  public static final class Builder {
    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SettingComponent build() {
      if (settingModule == null) {
        // The default module is created per build, so two components share a SettingModule only if
        // the same one is passed to both.
        this.settingModule = new SettingModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // A null module throws at once, not at build time.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
