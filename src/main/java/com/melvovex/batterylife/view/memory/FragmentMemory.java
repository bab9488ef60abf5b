/*
 * Shows RAM use for the device and kills background processes on request. Every five seconds it
 * reads available and total memory into two labels and an arc gauge, and a separate ten-second
 * poll caches the running processes that a boost click later kills. Its view model and memory
 * helper come from the Dagger component built in initializeInjector, and the layout reads the view
 * model's isBoosting and isGoodMemory flags. All Rx work goes into one CompositeSubscription that
 * onDestroy stops.
 */
package com.melvovex.batterylife.view.memory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.FragmentMemoryBinding;
import com.melvovex.batterylife.util.MemoryUtil;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.view.base.BaseFragment;
import com.melvovex.batterylife.view.main.MainActivity;
import com.melvovex.batterylife.view.main.MainAdapter;
import com.melvovex.batterylife.vo.AppProcessInfo;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class FragmentMemory extends BaseFragment<FragmentMemoryBinding> implements MemoryContract.View {

    private RecyclerView mRecyclerView;
    private MainAdapter mAdapter;
    /**
     * Process list used by onBoostClick; once non-empty it is never refreshed, because the poll in
     * initData filters on emptiness.
     */
    private List<AppProcessInfo> runningApps = new ArrayList<>();
    @Inject
    MemoryViewModel mViewModel;
    @Inject
    MemoryUtil mMemoryUtil;

    private ArcProgress mArcProgressRam;
    private TextView mTvFree, mTvUsage;
    private Timber.Tree tree;
    /**
     * Apps shown in the list, taken from the hosting MainActivity in initViews.
     */
    private List<AppProcessInfo> mApps = new ArrayList<>();

    /**
     * Once this is unsubscribed in onDestroy, RxJava 1 also unsubscribes anything added to it
     * later.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();

    public static FragmentMemory getInstance() {
        Bundle args = new Bundle();
        FragmentMemory fragment = new FragmentMemory();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // Injection must run before the binding calls below, or setViewModel would receive a null
        // mViewModel.
        DaggerMemoryComponent.builder()
                .applicationComponent(activity().getApp().getAppComponent())
                .memoryModule(new MemoryModule(this))
                .build()
                .inject(this);
        mBinding.setMain(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void initViews() {
        AdView adView = mBinding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mArcProgressRam = mBinding.arcProgress;
        mTvFree = mBinding.tvFree;
        mTvUsage = mBinding.tvUsage;
        mRecyclerView = mBinding.recyclerView;

        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        mApps = ((MainActivity) activity()).getAllApps();
        mAdapter = new MainAdapter(activity(), mApps);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        tree = Timber.tag("passedMemory");
        // interval(5, SECONDS) first fires after five seconds, so the labels and gauge keep their
        // layout values until then.
        mSubscription.add(Observable
                .interval(5, TimeUnit.SECONDS)
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(i -> getRamInfor()));

        // Looks the running apps up at once, then every 10 seconds while none were found.
        mSubscription.add(Observable
                .interval(0, 10, TimeUnit.SECONDS)
                .filter(aLong -> runningApps.size() == 0)
                .map(aLong -> mMemoryUtil.getRunningApp())
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe(apps -> {
                    // Contents are swapped in place so the field keeps the same list object.
                    runningApps.clear();
                    runningApps.addAll(apps);
                }));

    }

    private void getRamInfor() {
        // Both readings are rounded and shown as MB; for example 1500.4 available and 3800.6 total
        // become 1500 and 3801, so used is 2301.
        int avail = Math.round(mMemoryUtil.availableMemory());
        int total = Math.round(mMemoryUtil.totalMemory());
        int used = total - avail;
        mTvUsage.setText(String.valueOf(used) + " MB");
        mTvFree.setText(String.valueOf(avail) + " MB");

        // Multiplying by 1.0 makes the division floating point: 2301 / 3801 * 100 = 60.5,
        // truncated to 60, which is not below 20, so isGoodMemory becomes false.
        mArcProgressRam.setProgress((int) (1.0*used/total*100));
        if (mArcProgressRam.getProgress() < 20) {
            mViewModel.isGoodMemory.set(true);
        } else {
            mViewModel.isGoodMemory.set(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_memory;
    }

    public void onBoostClick() {
        // This threshold is 10, not the 20 used in getRamInfor, so a reading of 10 to 19 counts as
        // good memory yet still allows a boost.
        if (mArcProgressRam.getProgress() < 10) {
            Toast.makeText(activity(), "Your memory is good. Please try later!",
                    Toast.LENGTH_SHORT).show();
        } else {
            mViewModel.isBoosting.set(true);
            tree.d("Size : " + runningApps.size());
            // Kills each cached process by name; with an empty cache nothing is killed, but the
            // boosting flag still stays on for the ten seconds below.
            mSubscription.add(Observable.from(runningApps)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(it -> {
                        mMemoryUtil.killBackgroundProcesses(it.processName);
                    }));
            // After ten seconds the completion handler clears the boosting flag and rereads RAM.
            mSubscription.add(Observable
                    .timer(10, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {
                    }, Throwable::printStackTrace, () -> {
                        mViewModel.isBoosting.set(false);
                        getRamInfor();

                        // Forced to true whatever getRamInfor just computed; the next five-second
                        // tick recomputes it.
                        mViewModel.isGoodMemory.set(true);
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscription.unsubscribe();
    }
}
