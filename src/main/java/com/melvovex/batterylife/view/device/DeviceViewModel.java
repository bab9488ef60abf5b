/*
 * Data-binding observable that holds no properties or state of its own.
 */
package com.melvovex.batterylife.view.device;

import android.databinding.BaseObservable;

public class DeviceViewModel extends BaseObservable {

    public DeviceViewModel() {

    }

}
