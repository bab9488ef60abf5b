/*
 * Gives each activity one shared creation and teardown path built on data binding. onCreate sets
 * the layout, fills the action bar, and then hands over to the subclass hooks. onDestroy passes
 * destruction on to whatever presenter the subclass returns.
 */
package com.melvovex.batterylife.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import com.melvovex.batterylife.BatteryLifeApplication;
import com.melvovex.batterylife.R;

/**
 * Inflates the binding of getLayoutId, shows title() in the action bar through mTvTitle, then runs
 * initializeInjector, initViews and initData in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set before any subclass hook runs, so it is non-null in initViews and initData.
     */
    protected B mBinding;
    /**
     * Stays null when the theme provides no action bar, so subclasses must check it before use.
     */
    protected TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            mTvTitle = new AppCompatTextView(this);
            TextViewCompat.setTextAppearance(mTvTitle, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
            // title() runs before initializeInjector, so it cannot rely on injected fields.
            mTvTitle.setText(title());
            // Hiding the default title leaves the custom TextView as the only title shown.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(mTvTitle);
        }
        // Injection comes first so the presenter and other injected fields exist when initViews
        // and initData run.
        initializeInjector();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getPresenter may be null, for example if injection never ran, and then teardown is
        // skipped.
        if (getPresenter() != null) getPresenter().onDestroy();
    }

    public BatteryLifeApplication getApp() {
        // Throws ClassCastException if the application object is not a BatteryLifeApplication.
        return (BatteryLifeApplication) getApplication();
    }

    protected abstract BasePresenter getPresenter();

    protected abstract void initializeInjector();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract int getLayoutId();

    protected abstract String title();
}
