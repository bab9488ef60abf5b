/*
 * Wires FragmentBattery's injected fields from a BatteryModule and an ApplicationComponent. The
 * Builder requires both, and initialize then builds four providers. DataReference and MemoryUtil
 * are fetched from the application component on every get. The view model and presenter are
 * wrapped in DoubleCheck, so each component instance creates them once. inject passes the fragment
 * to a members injector built from these providers.
 */
package com.melvovex.batterylife.view.battery;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBatteryComponent implements BatteryComponent {
  private Provider<BatteryContract.Presenter> providePresenterProvider;

  private MembersInjector<FragmentBattery> fragmentBatteryMembersInjector;

  private Provider<DataReference> dataReferenceProvider;

  private Provider<BatteryViewModel> provideViewModelProvider;

  private Provider<MemoryUtil> memoryUtilProvider;

  private DaggerBatteryComponent(Builder builder) {
    // The assert runs only when assertions are enabled; build has already checked the builder's
    // fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.dataReferenceProvider =
        new Factory<DataReference>() {
          // The application component is captured when initialize runs, so later changes to the
          // builder do not reach this provider.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DataReference get() {
            // Throws NullPointerException with this message if the application component returns
            // null.
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first instance, so every fragment injected by this component receives
    // the same view model.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            BatteryModule_ProvideViewModelFactory.create(builder.batteryModule));

    this.providePresenterProvider =
        DoubleCheck.provider(
            BatteryModule_ProvidePresenterFactory.create(builder.batteryModule));

    this.memoryUtilProvider =
        new Factory<MemoryUtil>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MemoryUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.memoryUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The injector receives the provider fields' current values, so all four must be assigned
    // before this point, in the order create expects.
    this.fragmentBatteryMembersInjector =
        FragmentBattery_MembersInjector.create(
            dataReferenceProvider,
            provideViewModelProvider,
            providePresenterProvider,
            memoryUtilProvider);
  }

  @Override
  public void inject(FragmentBattery fragmentBattery) {
    // Repeated calls reuse the cached presenter and view model but fetch DataReference and
    // MemoryUtil anew.
    fragmentBatteryMembersInjector.injectMembers(fragmentBattery);
  }

  public static final class Builder {
    private BatteryModule batteryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming whichever dependency was never set.
     */
    public BatteryComponent build() {
      if (batteryModule == null) {
        throw new IllegalStateException(
            BatteryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatteryComponent(this);
    }

    public Builder batteryModule(BatteryModule batteryModule) {
      // A null argument is rejected here, so build's checks catch only setters that were never
      // called.
      this.batteryModule = Preconditions.checkNotNull(batteryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
