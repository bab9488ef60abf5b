/*
 * Pairs the device screen's view and presenter: the presenter's onGetComponentDevice answers by
 * calling the view's getComponentDevicesSuccessful with the entries to show.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.base.BaseView;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.List;

public interface DeviceContract {
    interface View extends BaseView {

        void getComponentDevicesSuccessful(List<ItemApp> list);
    }

    interface Presenter extends BasePresenter {

        void onGetComponentDevice();
    }
}
