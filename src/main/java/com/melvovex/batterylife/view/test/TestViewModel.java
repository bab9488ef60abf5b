/*
 * Holds the observable state used by the microphone, flashlight, vibration, headphone and speaker
 * test screens, which all receive the same instance from one component.
 */
package com.melvovex.batterylife.view.test;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

public class TestViewModel extends BaseObservable {

  public final ObservableInt microphoneType = new ObservableInt();
  public final ObservableBoolean turnFlashLight = new ObservableBoolean();
  public final ObservableBoolean turnVibration = new ObservableBoolean();
  public final ObservableBoolean turnHeadphone = new ObservableBoolean();
  public final ObservableBoolean turnSpeaker = new ObservableBoolean();

  public TestViewModel() {

    // These set the same values the observable fields already start with, 0 and false.
    microphoneType.set(0);
    turnFlashLight.set(false);
    turnVibration.set(false);
    turnHeadphone.set(false);
    turnSpeaker.set(false);
  }
}
