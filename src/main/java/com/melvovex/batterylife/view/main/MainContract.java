/*
 * Pairs the main screen's view and presenter: the presenter's onGetAllApp request is answered
 * through the view's getAllAppSuccessful with the app list.
 */
package com.melvovex.batterylife.view.main;

import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.base.BaseView;
import com.melvovex.batterylife.vo.AppProcessInfo;

import java.util.List;

public interface MainContract {
    interface View extends BaseView {
        void getAllAppSuccessful(List<AppProcessInfo> appProcessInfos);
    }

    interface Presenter extends BasePresenter {
        void onGetAllApp();
    }
}
