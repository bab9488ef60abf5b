package com.melvovex.batterylife.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * Subscribes on the IO scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyIOToMainThreadSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
