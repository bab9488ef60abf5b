/*
 * Bindable state for the battery screen: an integer drain type plus fast and boosting flags, each
 * an observable field that layouts can watch.
 */
package com.melvovex.batterylife.view.battery;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

public class BatteryViewModel extends BaseObservable {

    public final ObservableInt typeDrain = new ObservableInt();

    public final ObservableBoolean isFast = new ObservableBoolean();

    public final ObservableBoolean isBoosting = new ObservableBoolean();

    public BatteryViewModel() {
        typeDrain.set(0);
        isFast.set(false);
        isBoosting.set(false);
    }

}
