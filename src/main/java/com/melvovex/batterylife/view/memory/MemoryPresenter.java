package com.melvovex.batterylife.view.memory;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the memory screen. It only has the lifecycle hooks; FragmentMemory does its own
 * work.
 */
public class MemoryPresenter implements MemoryContract.Presenter {

    private MemoryContract.View mView;
    private CompositeSubscription mSubscriptions;

    public MemoryPresenter(MemoryContract.View view) {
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
        mSubscriptions = null;
        mView = null;
    }
}
