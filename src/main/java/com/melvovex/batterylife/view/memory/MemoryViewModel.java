/*
 * Two observable flags that the memory layout binds to: isBoosting while a boost runs and
 * isGoodMemory when usage is low. FragmentMemory sets both.
 */
package com.melvovex.batterylife.view.memory;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

public class MemoryViewModel extends BaseObservable {
    public final ObservableBoolean isBoosting = new ObservableBoolean();
    public final ObservableBoolean isGoodMemory = new ObservableBoolean();

    public MemoryViewModel() {
        isBoosting.set(false);
        isGoodMemory.set(false);
    }
}
