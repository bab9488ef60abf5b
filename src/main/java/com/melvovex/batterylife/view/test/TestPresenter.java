/*
 * Builds the fixed list of hardware tests and hands it to the view. onGetTest does all its work at
 * once and calls back before returning. After onDestroy both the view and the subscription set are
 * null, so onGetTest must not be called then.
 */
package com.melvovex.batterylife.view.test;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class TestPresenter implements TestContract.Presenter {

  private TestContract.View mView;
  private CompositeSubscription mSubscriptions;

  public TestPresenter(TestContract.View view) {
    mView = view;
    mSubscriptions = new CompositeSubscription();
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {

    // The null check covers unsubscribe after onDestroy, which sets mSubscriptions to null.
    if (mSubscriptions != null) {
      mSubscriptions.clear();
    }
  }

  @Override
  public void onDestroy() {
    mSubscriptions = null;
    mView = null;
  }

  @Override
  public void onGetTest() {

    // The third argument is the tag FragmentTest.onItemTestClick switches on, so each tag must
    // match one of its case labels or tapping the item does nothing.
    ItemApp network = new ItemApp("Network", R.drawable.bg_network, "network");
    ItemApp screen = new ItemApp("Screen", R.drawable.test_screen, "screen");
    ItemApp camera = new ItemApp("Camera", R.drawable.test_camera, "camera");
    ItemApp speaker = new ItemApp("Speaker", R.drawable.test_speaker, "speaker");
    ItemApp microphone = new ItemApp("Microphone", R.drawable.test_microphone, "microphone");
    ItemApp headphone = new ItemApp("Headphone", R.drawable.bg_headphone, "headphone");
    ItemApp flashlight = new ItemApp("Flash Light", R.drawable.image_flash_light, "flashlight");
    ItemApp volume = new ItemApp("Volume Button", R.drawable.bg_volume, "volume");
    ItemApp proximity = new ItemApp("Proximity Sensor", R.drawable.test_sensor_proximity, "proximity");
    ItemApp vibration = new ItemApp("Vibration", R.drawable.test_vibrate, "vibration");
    ItemApp touch = new ItemApp("Touch Screen", R.drawable.test_touchscreen, "touch");

    // Order here is grid order: with three columns the 11 items fill three rows and leave two in
    // the fourth.
    List<ItemApp> tests = new ArrayList<>();
    tests.add(network);
    tests.add(screen);
    tests.add(camera);
    tests.add(speaker);
    tests.add(microphone);
    tests.add(headphone);
    tests.add(flashlight);
    tests.add(volume);
    tests.add(proximity);
    tests.add(vibration);
    tests.add(touch);

    mView.getTestSuccessful(tests);
  }
}
