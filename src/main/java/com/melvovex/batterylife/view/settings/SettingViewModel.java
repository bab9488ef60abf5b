/*
 * Holds the one bindable flag, isC, that FragmentSettings reads from and saves to DataReference.
 */
package com.melvovex.batterylife.view.settings;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

public class SettingViewModel extends BaseObservable {
  public final ObservableBoolean isC = new ObservableBoolean();
}
