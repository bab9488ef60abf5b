/*
 * Empty data-binding observable that MainModule provides once per activity scope.
 */
package com.melvovex.batterylife.view.main;

import android.databinding.BaseObservable;

public class MainViewModel extends BaseObservable {
}
