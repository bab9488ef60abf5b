/*
 * Dagger factory that asks MainModule for a new MainViewModel on each get and throws
 * NullPointerException with the given message if it returns null. Any caching comes from the
 * component that wraps it.
 */
package com.melvovex.batterylife.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewModelFactory implements Factory<MainViewModel> {
    private final MainModule module;

    public MainModule_ProvideViewModelFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MainViewModel get() {
        return Preconditions.checkNotNull(
                module.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainViewModel> create(MainModule module) {
        return new MainModule_ProvideViewModelFactory(module);
    }
}
