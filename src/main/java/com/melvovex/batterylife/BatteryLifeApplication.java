/*
 * Creates the application-wide dependency graph once in onCreate and publishes it, along with the
 * application object itself, through two getters. getInstance returns null until onCreate has run,
 * and getAppComponent returns null until then too. The component is built first and then installed
 * as the data binding default, so layouts inflated afterwards through the default-component
 * overloads receive it.
 */
package com.melvovex.batterylife;

import android.app.Application;
import android.databinding.DataBindingUtil;

import com.melvovex.batterylife.di.ApiModule;
import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.ApplicationModule;
import com.melvovex.batterylife.di.DaggerApplicationComponent;

/**
 * Builds the application component once and makes it the default DataBindingComponent, which the
 * bindings hand to ImageViewDataBinding.setPackName.
 */
public class BatteryLifeApplication extends Application {

    private static BatteryLifeApplication sInstance;
    private ApplicationComponent mAppComponent;

    public static BatteryLifeApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        DataBindingUtil.setDefaultComponent(mAppComponent);
    }

    public ApplicationComponent getAppComponent() {
        return mAppComponent;
    }
}
