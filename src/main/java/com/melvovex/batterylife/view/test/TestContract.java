/*
 * Pairs the test list view with its presenter: the view calls onGetTest, and the presenter answers
 * through getTestSuccessful with the items to show.
 */
package com.melvovex.batterylife.view.test;

import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.base.BaseView;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.List;

public interface TestContract {

  interface View extends BaseView {

    void getTestSuccessful(List<ItemApp> tests);
  }

  interface Presenter extends BasePresenter {

    void onGetTest();
  }
}
