package com.melvovex.batterylife.di;

import android.app.Application;
import android.content.Context;

import com.melvovex.batterylife.util.MemoryUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide bindings: the application itself, its Context and MemoryUtil.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    /**
     * The application Context, so no activity is kept alive by singletons.
     */
    @Provides
    @Singleton
    @ApplicationScope
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    MemoryUtil provideMemoryUtil(@ApplicationScope Context context) {
        return new MemoryUtil(context);
    }
}
