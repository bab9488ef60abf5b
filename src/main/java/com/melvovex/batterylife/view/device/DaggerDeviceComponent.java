/*
 * Wires the device screen's dependencies: a Builder collects a DeviceModule and an
 * ApplicationComponent, build() checks that both are present, and the constructor runs
 * initialize() once to create the providers and members injectors. The presenter comes from the
 * module and is cached per component. MemoryUtil, NetworkApi and DataReference are fetched from
 * the ApplicationComponent on each request. Each inject overload hands its target to the matching
 * members injector, which assigns the target's @Inject fields from those providers.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.data.NetworkApi;
import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.util.MemoryUtil;
import com.melvovex.batterylife.view.device.component.CPUActivity;
import com.melvovex.batterylife.view.device.component.CPUActivity_MembersInjector;
import com.melvovex.batterylife.view.device.component.MemoryActivity;
import com.melvovex.batterylife.view.device.component.MemoryActivity_MembersInjector;
import com.melvovex.batterylife.view.device.component.NetworkActivity;
import com.melvovex.batterylife.view.device.component.NetworkActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceComponent implements DeviceComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter through the module and every
   * later get() on this component returns that same instance.
   */
  private Provider<DeviceContract.Presenter> providePresenterProvider;

  private Provider<MemoryUtil> memoryUtilProvider;

  private MembersInjector<FragmentDevice> fragmentDeviceMembersInjector;

  private Provider<NetworkApi> networkApiProvider;

  private MembersInjector<NetworkActivity> networkActivityMembersInjector;

  private MembersInjector<MemoryActivity> memoryActivityMembersInjector;

  private Provider<DataReference> dataReferenceProvider;

  private MembersInjector<CPUActivity> cPUActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking both inputs, so the builder fields read in
   * initialize() are non-null.
   */
  private DaggerDeviceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field is assigned before the injector that receives it,
   * because create() captures the field's current value and would otherwise be given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providePresenterProvider =
        DoubleCheck.provider(
            DeviceModule_ProvidePresenterFactory.create(builder.deviceModule));

    // Not cached: each get() asks the ApplicationComponent again, and a null result fails with a
    // NullPointerException carrying the given message. This one provider is shared by the fragment
    // and memory-screen injectors.
    this.memoryUtilProvider =
        new Factory<MemoryUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MemoryUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.memoryUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentDeviceMembersInjector =
        FragmentDevice_MembersInjector.create(providePresenterProvider, memoryUtilProvider);

    // Same per-call lookup as memoryUtilProvider, here feeding only the network screen's injector.
    this.networkApiProvider =
        new Factory<NetworkApi>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public NetworkApi get() {
            return Preconditions.checkNotNull(
                applicationComponent.networkApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkActivityMembersInjector =
        NetworkActivity_MembersInjector.create(networkApiProvider);

    this.memoryActivityMembersInjector =
        MemoryActivity_MembersInjector.create(memoryUtilProvider);

    // Same per-call lookup, used only by the CPU screen's injector.
    this.dataReferenceProvider =
        new Factory<DataReference>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public DataReference get() {
            return Preconditions.checkNotNull(
                applicationComponent.dataReference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cPUActivityMembersInjector =
        CPUActivity_MembersInjector.create(dataReferenceProvider);
  }

  /**
   * FragmentDevice_MembersInjector rejects a null fragment with a NullPointerException, otherwise
   * sets mPresenter and mMemoryUtil.
   */
  @Override
  public void inject(FragmentDevice fragmentDevice) {
    fragmentDeviceMembersInjector.injectMembers(fragmentDevice);
  }

  @Override
  public void inject(NetworkActivity networkActivity) {
    networkActivityMembersInjector.injectMembers(networkActivity);
  }

  @Override
  public void inject(MemoryActivity memoryActivity) {
    memoryActivityMembersInjector.injectMembers(memoryActivity);
  }

  @Override
  public void inject(CPUActivity cpuActivity) {
    cPUActivityMembersInjector.injectMembers(cpuActivity);
  }

  /**
   * Collects the two required inputs; each setter rejects null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    private DeviceModule deviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * application component; each successful call creates a new component with its own cached
     * presenter.
     */
    public DeviceComponent build() {
      if (deviceModule == null) {
        throw new IllegalStateException(
            DeviceModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceComponent(this);
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
