/*
 * Supplies the memory screen's presenter, built around the view passed to the constructor, and a
 * new MemoryViewModel. Both methods are @PerActivity, so a component reuses one instance of each.
 */
package com.melvovex.batterylife.view.memory;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MemoryModule {
    private MemoryContract.View mView;

    public MemoryModule(MemoryContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    MemoryContract.Presenter providePresenter() {
        return new MemoryPresenter(mView);
    }

    @PerActivity
    @Provides
    MemoryViewModel provideViewModel(){
        return new MemoryViewModel();
    }
}
