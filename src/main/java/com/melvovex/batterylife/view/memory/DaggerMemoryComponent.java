/*
 * Dagger component that injects FragmentMemory with a MemoryViewModel and a MemoryUtil. The
 * Builder needs both a MemoryModule and an ApplicationComponent before build; initialize then
 * wires the providers once, and every inject call reuses them. The view model is cached per
 * component instance, while MemoryUtil is fetched from the application component on each request.
 */
package com.melvovex.batterylife.view.memory;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.util.MemoryUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemoryComponent implements MemoryComponent {
    private Provider<MemoryViewModel> provideViewModelProvider;
    private Provider<MemoryUtil> memoryUtilProvider;
    private MembersInjector<FragmentMemory> fragmentMemoryMembersInjector;

    private DaggerMemoryComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck makes the provider create one view model on first get and return that same
        // object afterwards, so each component instance hands out a single one.
        this.provideViewModelProvider =
                DoubleCheck.provider(MemoryModule_ProvideViewModelFactory.create(builder.memoryModule));

        // Each get delegates to the application component and throws NullPointerException if it
        // returns null.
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

        // Built after both providers because the injector takes them as arguments.
        this.fragmentMemoryMembersInjector =
                FragmentMemory_MembersInjector.create(provideViewModelProvider, memoryUtilProvider);
    }

    @Override
    public void inject(FragmentMemory fragment) {
        fragmentMemoryMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private MemoryModule memoryModule;
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public MemoryComponent build() {
            // Fails fast at build with an IllegalStateException naming the missing dependency,
            // rather than later during inject.
            if (memoryModule == null) {
                throw new IllegalStateException(MemoryModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemoryComponent(this);
        }

        public Builder memoryModule(MemoryModule memoryModule) {
            // Null is rejected here with NullPointerException, so build only has to check for a
            // setter that was never called.
            this.memoryModule = Preconditions.checkNotNull(memoryModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
