/*
 * Adapts MainModule.providePresenter to the Factory interface so DaggerMainComponent can wrap it.
 */
package com.melvovex.batterylife.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls providePresenter on every get(). Sharing comes only from the DoubleCheck wrapper in
 * DaggerMainComponent.
 */
public final class MainModule_ProvidePresenterFactory implements Factory<MainContract.Presenter> {
    private final MainModule module;

    public MainModule_ProvidePresenterFactory(MainModule module) {
        // Enforced only when assertions are on; otherwise a null module fails later, inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MainContract.Presenter get() {
        // A null presenter from the module becomes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.Presenter> create(MainModule module) {
        return new MainModule_ProvidePresenterFactory(module);
    }
}
