package com.melvovex.batterylife.view.base;

/**
 * An interface of base presenter for mvp base
 *
 */
public interface BasePresenter {

    /**
     * Lifecycle hooks that every presenter in the view-presenter split must provide.
     */
    void subscribe();

    void unsubscribe();

    void onDestroy();
}
