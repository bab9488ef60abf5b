/*
 * Provides the main screen's presenter and view model, each scoped per activity; the presenter is
 * built around the view passed to the constructor.
 */
package com.melvovex.batterylife.view.main;

import com.melvovex.batterylife.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainContract.View mView;

    public MainModule(MainContract.View view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    MainContract.Presenter providePresenter() {
        return new MainPresenter(mView);
    }

    @PerActivity
    @Provides
    MainViewModel provideViewModel() {
        return new MainViewModel();
    }
}
