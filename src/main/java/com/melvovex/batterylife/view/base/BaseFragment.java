/*
 * Inflates the data binding in onCreateView and returns its root as the fragment's view. Subclass
 * setup waits until onViewCreated, when mBinding and the view both exist.
 */
package com.melvovex.batterylife.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the binding of getLayoutId, then runs initializeInjector, initViews and initData once
 * the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the returned root itself; the container
        // only supplies layout parameters.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run on every view creation, so they repeat when the view is recreated, for
        // example on return from the back stack.
        initializeInjector();
        initViews();
        initData();
    }

    public BaseActivity activity() {
        // Returns null before the fragment is attached, and throws ClassCastException if the host
        // is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    protected abstract void initializeInjector();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract int getLayoutId();
}
