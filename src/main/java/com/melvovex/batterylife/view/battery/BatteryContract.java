/*
 * Pairs a presenter that loads app usage from a Context with a view that receives the resulting
 * TaskInfo list through getAppMaxUsageSuccessful.
 */
package com.melvovex.batterylife.view.battery;

import android.content.Context;

import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.base.BaseView;
import com.melvovex.batterylife.vo.TaskInfo;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface BatteryContract {

    interface View extends BaseView {

        void getAppMaxUsageSuccessful(List<TaskInfo> onSuccess);


    }

    interface Presenter extends BasePresenter {
        void onGetAppMaxUsage(Context context);

    }

}
