/*
 * Declares the injector for the test screens: FragmentTest receives the presenter, and the five
 * listed activities receive TestViewModel. All of it comes from TestModule, with
 * ApplicationComponent as a dependency. A test screen not listed here cannot be injected by this
 * component.
 */
package com.melvovex.batterylife.view.test;

import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.di.PerActivity;
import com.melvovex.batterylife.view.test.component.FlashlightActivity;
import com.melvovex.batterylife.view.test.component.HeadphoneActivity;
import com.melvovex.batterylife.view.test.component.MicrophoneActivity;
import com.melvovex.batterylife.view.test.component.SpeakerActivity;
import com.melvovex.batterylife.view.test.component.VibrationActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = TestModule.class
)
public interface TestComponent {

  void inject(FragmentTest fragment);
  void inject(MicrophoneActivity activity);
  void inject(FlashlightActivity activity);
  void inject(VibrationActivity activity);
  void inject(HeadphoneActivity activity);
  void inject(SpeakerActivity activity);
}
