/*
 * Shows the hardware test menu as a three-column grid and turns a tapped item's tag into the
 * screen that runs that test. The presenter is injected first, and initViews creates the adapter
 * over the shared mTests list. initData then asks the presenter for the items, which it passes
 * back synchronously through getTestSuccessful. Taps reach onItemTestClick with a tag string; most
 * tags open an activity in this app, while camera hands off to the system camera.
 */
package com.melvovex.batterylife.view.test;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.FragmentTestBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.util.recyclerview.GridDividerDecoration;
import com.melvovex.batterylife.view.base.BaseFragment;
import com.melvovex.batterylife.view.test.component.FlashlightActivity;
import com.melvovex.batterylife.view.test.component.HeadphoneActivity;
import com.melvovex.batterylife.view.test.component.MicrophoneActivity;
import com.melvovex.batterylife.view.test.component.NetworkTestActivity;
import com.melvovex.batterylife.view.test.component.ProximitySensorActivity;
import com.melvovex.batterylife.view.test.component.ScreenActivity;
import com.melvovex.batterylife.view.test.component.SpeakerActivity;
import com.melvovex.batterylife.view.test.component.TouchScreenActivity;
import com.melvovex.batterylife.view.test.component.VibrationActivity;
import com.melvovex.batterylife.view.test.component.VolumeButtonActivity;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentTest extends BaseFragment<FragmentTestBinding> implements TestContract.View {

  private RecyclerView mRecyclerView;
  private TestAdapter mAdapter;
  /**
   * Shared with TestAdapter, which adds to this same list object rather than to a copy.
   */
  private List<ItemApp> mTests = new ArrayList<>();

  @Inject
  TestContract.Presenter mPresenter;

  public static FragmentTest getInstance() {

    Bundle arguments = new Bundle();
    FragmentTest fragment = new FragmentTest();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void initializeInjector() {
    // Builds a fresh TestComponent on each call, passing this fragment as the view the presenter
    // reports to.
    DaggerTestComponent.builder()
        .applicationComponent(activity().getApp().getAppComponent())
        .testModule(new TestModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initViews() {
    mRecyclerView = mBinding.recyclerView;
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new GridDividerDecoration(getResources(), 3, true));
    mRecyclerView.setHasFixedSize(true);

    mAdapter = new TestAdapter(this, activity(), mTests);
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  protected void initData() {

    // Needs mAdapter from initViews, because TestPresenter.onGetTest calls getTestSuccessful
    // before returning, and that adds to the adapter at once.
    mPresenter.onGetTest();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_test;
  }

  @Override
  public void getTestSuccessful(List<ItemApp> tests) {
    // Appends rather than replaces, so a second onGetTest would list the 11 tests twice.
    mAdapter.addItems(tests);
  }

  public void onItemTestClick(String tag) {

    // Stays null for the camera case, for an unreachable network and for any tag not listed, so
    // the launch below is skipped.
    Class activity = null;
    Intent intent;

    switch (tag) {

      case "network":
        // Checked before launching so the network test screen never opens without a connection;
        // the user gets a short toast instead.
        if (!AppUtils.isNetworkAvailable(activity())) {
          Toast.makeText(activity(),
              "The Internet is not available! Please check your network.",
              Toast.LENGTH_SHORT).show();
        } else {
          activity = NetworkTestActivity.class;
        }
        break;

      case "screen":
        activity = ScreenActivity.class;
        break;

      case "camera":

        // Uses an implicit intent for whatever app handles image capture, so it is started here
        // and activity is left null.
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivity(intent);
        break;

      case "speaker":
        activity = SpeakerActivity.class;
        break;

      case "microphone":
        activity = MicrophoneActivity.class;
        break;

      case "headphone":
        activity = HeadphoneActivity.class;
        break;

      case "flashlight":
        activity = FlashlightActivity.class;
        break;

      case "volume":
        activity = VolumeButtonActivity.class;
        break;

      case "proximity":
        activity = ProximitySensorActivity.class;
        break;

      case "vibration":
        activity = VibrationActivity.class;
        break;

      case "touch":
        activity = TouchScreenActivity.class;
        break;
    }

    if (activity != null) {
      intent = new Intent(activity(), activity);
      startActivity(intent);
    }
  }
}
