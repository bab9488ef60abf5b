/*
 * Empty View and Presenter marker types for the memory screen; FragmentMemory implements View, and
 * MemoryModule builds the Presenter from it.
 */
package com.melvovex.batterylife.view.memory;

import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.base.BaseView;

public interface MemoryContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
