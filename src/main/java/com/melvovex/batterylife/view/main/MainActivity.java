/*
 * Hosts five screens in a non-swipeable pager driven by a bottom navigation bar, and keeps the app
 * process list that the presenter delivers. initializeInjector builds the Dagger component that
 * fills mPresenter, initViews wires the bound views, adapter and navigation listener, and initData
 * then asks the presenter for all apps. A tap is pushed into a subject and handled 200 ms later on
 * the main thread, where the menu item id picks the toolbar title and page index.
 */
package com.melvovex.batterylife.view.main;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.Pair;
import android.view.MenuItem;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityMainBinding;
import com.melvovex.batterylife.util.NonSwipeableViewPager;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BaseFragment;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.battery.FragmentBattery;
import com.melvovex.batterylife.view.device.FragmentDevice;
import com.melvovex.batterylife.view.memory.FragmentMemory;
import com.melvovex.batterylife.view.settings.FragmentSettings;
import com.melvovex.batterylife.view.test.FragmentTest;
import com.melvovex.batterylife.vo.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements MainContract.View, BottomNavigationView.OnNavigationItemSelectedListener{
    /**
     * Filled by initializeInjector through MainModule, so initData needs injection to have run
     * first or it throws NullPointerException.
     */
    @Inject MainContract.Presenter mPresenter;
    private MainFragmentAdapter mAdapter;
    private BottomNavigationView mBottomNavigation;
    private NonSwipeableViewPager mViewPager;
    /**
     * Carries (menu item id, 0) pairs from taps; only the first element is read, and taps sent
     * before handleBottomNavigation subscribes are dropped by the PublishSubject.
     */
    private PublishSubject<Pair<Integer, Integer>> mNavSubject = PublishSubject.create();
    /**
     * Grows with every list passed to getAllAppSuccessful, and getAllApps returns this same
     * object, so holders of it see later additions.
     */
    private List<AppProcessInfo> mApps = new ArrayList<>();
    /**
     * The order of adds in initViews fixes the page index that each menu item maps to in
     * handleNavigationItem.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        // The MainModule gets this activity as its view, so the presenter it builds reports back
        // here.
        DaggerMainComponent.builder()
                           .applicationComponent(getApp().getAppComponent())
                           .mainModule(new MainModule(this))
                           .build()
                           .inject(this);
    }

    @Override
    protected void initViews() {
        mBottomNavigation = mBinding.bottomNavigation;
        mViewPager = mBinding.viewPager;
        mFragmentList.add(FragmentBattery.getInstance());
        mFragmentList.add(FragmentMemory.getInstance());
        mFragmentList.add(FragmentDevice.getInstance());
        mFragmentList.add(FragmentTest.getInstance());
        mFragmentList.add(FragmentSettings.getInstance());
        mAdapter = new MainFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        // With five pages, a limit of 5 keeps every fragment alive when switching tabs.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setCurrentItem(0);
        mBottomNavigation.setOnNavigationItemSelectedListener(this);
        // Subscribes before any tap can arrive, since the listener was only just set.
        handleBottomNavigation();
        // Matches the initial title to page 0, which handleNavigationItem would otherwise only set
        // after the first tap.
        if (mTvTitle != null) mTvTitle.setText("Battery");
    }

    private void handleBottomNavigation() {
        // delay moves each event onto a background scheduler, so observeOn brings it back to the
        // main thread before the pager and title views are touched.
        mNavSubject.delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNavigationItem);
    }

    /**
     * Maps the item id to a title and page; for example R.id.item_device gives title_device and
     * index 2, the third fragment added in initViews.
     */
    final void handleNavigationItem(Pair<Integer, Integer> navEvent) {
        int id = navEvent.first;
        int titleToolbarRes = 0;
        int index = 0;
        switch (id) {
            case R.id.item_battery:
                titleToolbarRes = R.string.title_battery;
                index = 0;
                break;
            case R.id.item_memory:
                titleToolbarRes = R.string.title_memory;
                index = 1;
                break;
            case R.id.item_device:
                titleToolbarRes = R.string.title_device;
                index = 2;
                break;
            case R.id.item_test:
                titleToolbarRes = R.string.title_test;
                index = 3;
                break;
            case R.id.item_settings:
                titleToolbarRes = R.string.title_settings;
                index = 4;
                break;
        }

        if (mTvTitle != null) mTvTitle.setText(titleToolbarRes);
        mViewPager.setCurrentItem(index);
    }

    @Override
    protected void initData() {
        mPresenter.onGetAllApp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected String title() {
        return null;
    }


    @Override
    public void getAllAppSuccessful(List<AppProcessInfo> appProcessInfos) {
        // Appends rather than replaces, so two calls with three apps each leave six entries.
        this.mApps.addAll(appProcessInfos);
    }

    public List<AppProcessInfo> getAllApps(){
        return mApps;
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true shows the item as selected at once, while the page switch follows later
        // through the subject.
        mNavSubject.onNext(new Pair<>(item.getItemId(), 0));
        return true;
    }


    /**
     * Serves fragments straight from the list it is given, by position, with the count taken from
     * that list's size.
     */
    private class MainFragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public MainFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public void addFragments(List<BaseFragment> fragmentList) {
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
