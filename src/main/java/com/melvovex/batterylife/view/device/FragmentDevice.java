/*
 * Device overview screen: it builds its injector, fills a list of device categories from the
 * presenter, and every five seconds refreshes the CPU, RAM and storage gauges. The presenter
 * answers onGetComponentDevice by calling getComponentDevicesSuccessful, which appends to the
 * adapter. Tapping an entry reaches onItemDeviceClick, which opens the matching detail screen with
 * the tag as an extra. A banner ad loads with the views, and an interstitial ad is reloaded after
 * each close and shown on resume when ready.
 */
package com.melvovex.batterylife.view.device;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.FragmentDeviceBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.util.CpuInfoManager;
import com.melvovex.batterylife.util.FilterNumberString;
import com.melvovex.batterylife.util.MemoryUtil;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.view.base.BaseFragment;
import com.melvovex.batterylife.view.device.component.CPUActivity;
import com.melvovex.batterylife.view.device.component.GPUActivity;
import com.melvovex.batterylife.view.device.component.GeneralActivity;
import com.melvovex.batterylife.view.device.component.MemoryActivity;
import com.melvovex.batterylife.view.device.component.NetworkActivity;
import com.melvovex.batterylife.view.device.component.StorageActivity;
import com.melvovex.batterylife.vo.ItemApp;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FragmentDevice extends BaseFragment<FragmentDeviceBinding> implements DeviceContract.View {

  private TextView mTvCore;
  private RecyclerView mRecyclerView;
  private ArcProgress mArcProgressCPU;
  private ArcProgress mArcProgressRAM;
  private ArcProgress mArcProgressStorage;
  private TextView mTvFreeRAM;
  private TextView mTvUsageRAM;
  private TextView mTvFreeStorage;
  private TextView mTvUsageStorage;
  private TextView mTvTitleCpu;
  private DeviceAdapter mAdapter;
  private List<ItemApp> mItemApps = new ArrayList<>();
  private CompositeSubscription mSubscription = new CompositeSubscription();
  InterstitialAd mInterstitialAd;
  @Inject MemoryUtil mMemoryUtil;

  @Inject DeviceContract.Presenter mPresenter;

  /**
   * Intent extra key carrying the clicked category tag to the detail screen.
   */
  public static final String DEVICE_TAG_EXTRA = "device_tag_extra";

  public static FragmentDevice getInstance() {
    Bundle arguments = new Bundle();
    FragmentDevice fragment = new FragmentDevice();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected void initializeInjector() {
    // Passes this fragment as the view of the new presenter; each call builds a new component, and
    // so a new presenter, then fills mPresenter and mMemoryUtil.
    DaggerDeviceComponent.builder()
        .applicationComponent(activity().getApp().getAppComponent())
        .deviceModule(new DeviceModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void initViews() {

    AdView adView = mBinding.adView;
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    mArcProgressCPU = mBinding.arcProgressCpu;
    mArcProgressRAM = mBinding.arcProgressRam;
    mArcProgressStorage = mBinding.arcProgressStorage;
    mRecyclerView = mBinding.recyclerView;
    mTvCore = mBinding.tvCore;
    mTvTitleCpu = mBinding.titleCpu;
    mTvFreeRAM = mBinding.tvFreeRam;
    mTvUsageRAM = mBinding.tvUsageRam;
    mTvFreeStorage = mBinding.tvFreeStorage;
    mTvUsageStorage = mBinding.tvUsageStorage;
    // The adapter keeps mItemApps itself, so the items it adds also land in this field.
    mAdapter = new DeviceAdapter(this, activity(), mItemApps);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(mAdapter);

    mInterstitialAd = new InterstitialAd(getActivity());
    mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

    // Reloads after each close so an ad can be ready the next time the screen resumes.
    mInterstitialAd.setAdListener(new AdListener(){
      @Override
      public void onAdClosed(){
        requestNewInterstitial();
      }
    });
    requestNewInterstitial();
  }

  private void requestNewInterstitial(){
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
        .build();

    mInterstitialAd.loadAd(adRequest);
  }

  // Refreshes the CPU, RAM and storage gauges.
  public void refreshGauges() {
    // The reading is scaled by 100 and truncated, so a reading of 0.456 gives 45.
    int cpuUsage = (int) (AppUtils.readUsage() * 100.0F);
    int tempCPU = CpuInfoManager.getCpuTemp();
    int coreCPU = AppUtils.getNumCores();
    mTvCore.setText(coreCPU + " cores");
    mArcProgressCPU.setProgress(cpuUsage);
    // A negative temperature is taken as no reading and shown as Unknown; DecimalFormat prints an
    // int without a fraction, so 42 becomes "42 °C".
    if (tempCPU >= 0) {
      mTvTitleCpu.setText(new DecimalFormat("#.#").format(tempCPU)+ " \u00B0C");
    } else {
      mTvTitleCpu.setText("Unknown");
    }

    // Both values are rounded to whole numbers and shown as MB; for example, free 1500 and total
    // 4000 give usage 2500, and 100 × 2500 / 4000 = 62.5 is truncated to 62 percent.
    int free = Math.round(mMemoryUtil.availableMemory());
    int totalRam = Math.round(mMemoryUtil.totalMemory());
    int usage = totalRam - free;
    int percent = (int) (100.0F * (totalRam - free) / totalRam);
    mArcProgressRAM.setProgress(percent);
    mTvFreeRAM.setText(free + " MB");
    mTvUsageRAM.setText(usage + " MB");

    // The size strings are reduced by filterNumber and parsed as ints, so the parse throws
    // NumberFormatException if what remains is not a whole number.
    int total = Integer.valueOf(
        FilterNumberString.filterNumber(AppUtils.getTotalInternalMemorySize()));
    int available = Integer.valueOf(
        FilterNumberString.filterNumber(AppUtils.getAvailableInternalMemorySize()));

    // Same truncating percentage as for RAM, applied to used versus total storage.
    int percentRom = (int) ((total - available) * 100.0F / total);
    mArcProgressStorage.setProgress(percentRom);
    mTvUsageStorage.setText(total - available + " MB");
    mTvFreeStorage.setText(available + "MB");
  }

  @Override
  protected void initData() {
    // The presenter replies synchronously, so the list is filled before the timer starts.
    mPresenter.onGetComponentDevice();

    // The first tick fires after five seconds, so the gauges are not set until then; every tick
    // runs refreshGauges through the RxUtils scheduler transformer.
    mSubscription.add(Observable.interval(5L, TimeUnit.SECONDS)
        .compose(RxUtils.applyIOToMainThreadSchedulers())
        .subscribe(tick -> refreshGauges()));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_device;
  }

  @Override
  public void getComponentDevicesSuccessful(List<ItemApp> itemApps) {
    // Each call appends, so a second onGetComponentDevice adds the six entries again.
    mAdapter.addItems(itemApps);
  }

  /**
   * Tags come from the ItemApp entries built by the presenter; a null tag makes the switch throw
   * NullPointerException, and an unknown tag opens nothing.
   */
  public void onItemDeviceClick(String tag) {
    Class activity = null;
    switch (tag) {
      case "general":
        activity = GeneralActivity.class;
        break;
      case "cpu":
        activity = CPUActivity.class;
        break;
      case "gpu":
        activity = GPUActivity.class;
        break;
      case "memory":
        activity = MemoryActivity.class;
        break;
      case "storage":
        activity = StorageActivity.class;
        break;
      case "network":
        // Without a connection this shows a toast and leaves activity null, so no screen starts.
        if (!AppUtils.isNetworkAvailable(activity())) {
          Toast.makeText(activity(), "The Internet is not available! Please check your network.",
              Toast.LENGTH_SHORT).show();
          break;
        }
        activity = NetworkActivity.class;
        break;
    }

    if (activity != null) {
      Intent intent = new Intent(activity(), activity);
      intent.putExtra(DEVICE_TAG_EXTRA, tag);
      startActivity(intent);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Shows a ready interstitial each time the screen resumes, then starts loading the next one.
    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    }

    requestNewInterstitial();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the interval so refreshGauges() no longer touches this fragment's views.
    mSubscription.unsubscribe();
  }
}
