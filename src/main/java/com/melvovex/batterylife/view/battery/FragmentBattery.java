/*
 * Shows the battery screen. A receiver for battery-change broadcasts drives a wave gauge, an arc
 * and four charge-stage icons. A grid fills with top-usage tasks sent back by the injected
 * presenter, and a list holds the apps from AppUtils.getAllApp. A drain level in the view model's
 * typeDrain comes from the seconds since the last stored scan; it is recomputed on setup, ten
 * seconds after initData and when a ten-second boost ends. When the view model's isFast becomes
 * true, Wi-Fi and mobile data are switched off if a USB or AC plug is reported, otherwise a dialog
 * turns the flag back off.
 */
package com.melvovex.batterylife.view.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.databinding.FragmentBatteryBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.util.MemoryUtil;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.util.SemicircularProgressBar;
import com.melvovex.batterylife.util.recyclerview.GridDividerDecoration;
import com.melvovex.batterylife.view.base.BaseFragment;
import com.melvovex.batterylife.view.main.MainAdapter;
import com.melvovex.batterylife.vo.AppProcessInfo;
import com.melvovex.batterylife.vo.TaskInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.itangqi.waveloadingview.WaveLoadingView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class FragmentBattery extends BaseFragment<FragmentBatteryBinding> implements BatteryContract.View {

    private Timber.Tree tree = Timber.tag("passedBattery");
    private ImageView mIvSpeed;
    private ImageView mIvContinous;
    private ImageView mIvDone;
    private ImageView mIvTrickle;
    private WaveLoadingView mWaveLoadingView;
    private SemicircularProgressBar mSemicircularProgressBar;
    private int mPlugged;
    private int mLevel;
    private RecyclerView mRecyclerView;
    private BatteryAdapter mAdapter;
    /**
     * Registered in initData and unregistered in onDestroy. A missing plug extra gives -1, which
     * matches neither USB nor AC, so showDialogFastChange treats it as not charging; a missing
     * level gives 0.
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tree.d("onReceive");
            mPlugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            mLevel = intent.getIntExtra("level", 0);

            mWaveLoadingView.setCenterTitle(mLevel + " %");
            mWaveLoadingView.setProgressValue(mLevel);
            // Colour bands by level: 15 is red, 35 is orange, and anything above 50 is green.
            if (mLevel <= 20) {
                mWaveLoadingView.setWaveColor(Color.parseColor("#FF0000"));
            } else if (mLevel <= 50) {
                mWaveLoadingView.setWaveColor(Color.parseColor("#f5a623"));
            } else if (mLevel <= 70) {
                mWaveLoadingView.setWaveColor(Color.parseColor("#73c914"));
            } else if (mLevel <= 90) {
                mWaveLoadingView.setWaveColor(Color.parseColor("#73c914"));
            } else {
                mWaveLoadingView.setWaveColor(Color.parseColor("#73c914"));
            }
            setViewStatusBattery(mLevel);
        }
    };
    @Inject
    BatteryContract.Presenter mPresenter;
    @Inject
    BatteryViewModel mViewModel;
    @Inject
    DataReference mDataReference;
    /**
     * Whole seconds since the last stored scan, rewritten by each checkDiffTime call.
     */
    private int mDiffTime;
    //Drain
    private List<TaskInfo> mMaxUsage = new ArrayList<>();
    //clear
    private List<AppProcessInfo> mAppsClear = new ArrayList<>();
    private RecyclerView mRecyclerViewClear;
    private MainAdapter mAdapterClear;
    @Inject
    MemoryUtil mMemoryUtil;
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private List<AppProcessInfo> runningApps = new ArrayList<>();
    InterstitialAd mInterstitialAd;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static FragmentBattery getInstance() {
        Bundle args = new Bundle();
        FragmentBattery fragment = new FragmentBattery();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // Fills the four @Inject fields, so mViewModel can only be bound to the layout after
        // inject returns.
        DaggerBatteryComponent.builder()
                .applicationComponent(activity().getApp().getAppComponent())
                .batteryModule(new BatteryModule(this))
                .build()
                .inject(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {

        AdView adView = mBinding.headerBattery.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mIvSpeed = mBinding.headerBattery.ivSpeed;
        mIvContinous = mBinding.headerBattery.ivContinous;
        mIvDone = mBinding.headerBattery.ivDone;
        mIvTrickle = mBinding.headerBattery.ivTrickle;
        mWaveLoadingView = mBinding.headerBattery.waveLoadingView;
        mSemicircularProgressBar = mBinding.headerBattery.semi;

        mRecyclerView = mBinding.recyclerView;
        mRecyclerViewClear = mBinding.recyclerViewClear;

        //Mức độ tiêu thụ
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // The divider is given the same column count as the three-column grid.
        mRecyclerView.addItemDecoration(new GridDividerDecoration(getResources(), 3, true));
        mRecyclerView.setHasFixedSize(true);
        // The adapter starts on the empty mMaxUsage list; getAppMaxUsageSuccessful adds the
        // presenter's results later.
        mAdapter = new BatteryAdapter(activity(), mMaxUsage);
        mRecyclerView.setAdapter(mAdapter);

        //clear
        //add app
        mAppsClear = AppUtils.getAllApp();

        mAdapterClear = new MainAdapter(activity(), mAppsClear);
        mRecyclerViewClear.setLayoutManager(new LinearLayoutManager(activity()));
        mRecyclerViewClear.setHasFixedSize(true);
        mRecyclerViewClear.setAdapter(mAdapterClear);

        // Sets typeDrain from the stored scan time right away, so the optimize button reads a
        // current value.
        checkDiffTime();

        mBinding.rlBatteryDetails.setOnClickListener(view ->
                startActivity(new Intent(activity(), BatteryDetailActivity.class))
        );

        mBinding.headerBattery.linearOptimize.setOnClickListener(view -> {
            // typeDrain 0 means the last scan was at most 45 seconds ago, so no boost runs.
            if(mViewModel.typeDrain.get() == 0){
                Toast.makeText(activity(), "Your memory is good. Please try later!", Toast.LENGTH_SHORT).show();
            } else {
                mViewModel.isBoosting.set(true);

                Timber.tag("passedBattery").d("Size mAppClear :" + mAppsClear.size());
                // The boost is a single ten-second timer on the main thread. Its completion clears
                // isBoosting, stores now as the last scan and recomputes typeDrain, which drops it
                // to 0. Keeping it in mSubscription lets onDestroy cancel a boost that is still
                // running.
                mSubscription.add(Observable.timer(10, TimeUnit.SECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                o -> Timber.tag("passedBattery").d("subscribe"),
                                Throwable::printStackTrace,
                                () -> {
                                    mViewModel.isBoosting.set(false);
                                    mDataReference.putLastScan(System.currentTimeMillis());
                                    checkDiffTime();
                                }
                        ));
            }
        });

    }

    /**
     * Clears the four icons and the arc, then picks a band. At 60 or below the arc is 33 with
     * speed only, and continuous too from 50. From 61 to 80 the arc is 67 with speed and
     * continuous, and trickle too from 75. Above 80 the arc is 100 with three icons, and done only
     * at exactly 100. Example: level 77 selects speed, continuous and trickle with the arc at 67.
     */
    private void setViewStatusBattery(int levelBattery) {
        mIvSpeed.setSelected(false);
        mIvContinous.setSelected(false);
        mIvTrickle.setSelected(false);
        mIvDone.setSelected(false);
        mSemicircularProgressBar.setProgress(0);
        if (levelBattery <= 60) {
            mIvSpeed.setSelected(true);
            mSemicircularProgressBar.setProgress(33);
            if (levelBattery >= 50) mIvContinous.setSelected(true);
        } else if (levelBattery <= 80) {
            mIvSpeed.setSelected(true);
            mIvContinous.setSelected(true);
            mSemicircularProgressBar.setProgress(67);
            if (levelBattery >= 75) mIvTrickle.setSelected(true);
        } else {
            mIvSpeed.setSelected(true);
            mIvContinous.setSelected(true);
            mIvTrickle.setSelected(true);
            mSemicircularProgressBar.setProgress(100);
            if (levelBattery == 100) mIvDone.setSelected(true);
        }
    }

    @Override
    protected void initData() {
        // Runs only while the stored first-time flag is false. It stores now as the last scan and
        // sets the flag, so later launches skip this block.
        if (!mDataReference.getFirstTime()) {
            mDataReference.putLastScan(System.currentTimeMillis());
            mDataReference.putIsFirstTime(true);
            mViewModel.typeDrain.set(6);
        }

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current state as
        // soon as it is registered, without waiting for a change.
        activity().registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mPresenter.onGetAppMaxUsage(activity());

        // The callback fires on every change, but only a change to true acts; the dialog's reset
        // to false does nothing here.
        mViewModel.isFast.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                if (mViewModel.isFast.get()) showDialogFastChange();
            }
        });

        // Observable.timer emits once, so this is a single recheck ten seconds after initData, not
        // a repeating one.
        mSubscription.add(Observable.timer(10, TimeUnit.SECONDS)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(__ -> checkDiffTime())
        );
    }

    /**
     * Bands: above 180 seconds gives 6, 141–180 gives 5, 91–140 gives 4, 71–90 gives 3, 46–70
     * gives 2, and anything lower gives 0; no band gives 1. Example: a scan 100 seconds ago gives
     * 4. A stored time in the future gives a negative difference, which falls to 0.
     */
    private void checkDiffTime() {
        mDiffTime = (int) ((System.currentTimeMillis() - mDataReference.getLastScan()) / 1000L);
        if (mDiffTime > 180) {
            mViewModel.typeDrain.set(6);
        } else if (mDiffTime > 140) {
            mViewModel.typeDrain.set(5);
        } else if (mDiffTime > 90) {
            mViewModel.typeDrain.set(4);
        } else if (mDiffTime > 70) {
            mViewModel.typeDrain.set(3);
        } else if (mDiffTime > 45) {
            mViewModel.typeDrain.set(2);
        } else {
            mViewModel.typeDrain.set(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_battery;
    }

    private void showDialogFastChange() {
        // Only USB and AC count as charging; any other plug value shows the dialog instead.
        if (mPlugged == BatteryManager.BATTERY_PLUGGED_USB || mPlugged == BatteryManager.BATTERY_PLUGGED_AC) {
            mobileDataEnable(false);
        } else {
            new AlertDialog.Builder(activity())
                    .setMessage("Device is not charging!")
                    .setPositiveButton("OK", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // Turns isFast back off so the view model shows that fast mode did not
                        // start.
                        mViewModel.isFast.set(false);
                    }).show();
        }
    }

    /**
     * Wi-Fi is switched first and the TelephonyManager step has its own catch, so a data step that
     * the device lacks (ConnectivityManager's service has no "setMobileDataEnabled" since API 21)
     * skips neither the other data step nor the Wi-Fi change. Exceptions are only printed.
     */
    private void mobileDataEnable(boolean state) {
        try {
            WifiManager wifiManager = (WifiManager) activity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(state);

            ConnectivityManager conman = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reads ConnectivityManager's private "mService" field by reflection, then looks up
            // setMobileDataEnabled on the class of the object it holds.
            Field iConnectivityManagerField = Class.forName(conman.getClass().getName()).getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(conman);
            Method setMobileDataEnabledMethod =
                    Class.forName(iConnectivityManager.getClass().getName()).getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);

            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(iConnectivityManager, state);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            TelephonyManager telephonyService = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);

            // A missing method throws NoSuchMethodException, which the catch below handles.
            Method setMobileDataEnabledMethod = telephonyService.getClass().getDeclaredMethod("setDataEnabled", Boolean.TYPE);

            if (setMobileDataEnabledMethod != null) {
                setMobileDataEnabledMethod.invoke(telephonyService, state);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void getAppMaxUsageSuccessful(List<TaskInfo> result) {
        // Appends the presenter's tasks to the grid adapter built in initViews.
        mAdapter.addItems(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending recheck and any running boost so their callbacks do not touch the
        // fragment after it is destroyed.
        if (mSubscription != null) mSubscription.unsubscribe();
        activity().unregisterReceiver(batteryInfoReceiver);
    }

}
