package com.melvovex.batterylife.view.main;

import com.melvovex.batterylife.util.AppUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Loads the installed apps synchronously, so MainActivity holds the list before its fragments
 * build their views.
 */
public class MainPresenter implements MainContract.Presenter {

    private MainContract.View mView;
    private CompositeSubscription mSubscriptions;

    public MainPresenter(MainContract.View view) {
        mView = view;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {}

    @Override
    public void unsubscribe() {
        // mSubscriptions is null after onDestroy.
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    @Override
    public void onDestroy() {
        // onGetAllApp must not be called after this, because mView is null.
        mSubscriptions = null;
        mView = null;
    }

    @Override
    public void onGetAllApp() {
        mView.getAllAppSuccessful(AppUtils.getAllApp());
    }
}
