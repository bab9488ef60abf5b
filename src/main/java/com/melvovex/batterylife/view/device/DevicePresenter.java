/*
 * Supplies the fixed list of device categories to its view, and holds an RxJava subscription set
 * that unsubscribe() clears and onDestroy() drops along with the view.
 */
package com.melvovex.batterylife.view.device;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class DevicePresenter implements DeviceContract.Presenter {

  private DeviceContract.View mView;
  private CompositeSubscription mSubscriptions;

  public DevicePresenter(DeviceContract.View view) {
    mView = view;
    mSubscriptions = new CompositeSubscription();
  }

  @Override
  public void subscribe() {}

  @Override
  public void unsubscribe() {
    if (mSubscriptions != null) {
      mSubscriptions.clear();
    }
  }

  @Override
  public void onDestroy() {
    // After this, onGetComponentDevice must not be called because mView is null; unsubscribe still
    // returns quietly thanks to its null check.
    mSubscriptions = null;
    mView = null;
  }

  @Override
  public void onGetComponentDevice() {
    // Each tag must match a case in FragmentDevice.onItemDeviceClick, which picks the screen to
    // open from it.
    ItemApp general = new ItemApp("General", R.drawable.ic_general, "general");
    ItemApp cpu = new ItemApp("CPU", R.drawable.ic_cpu, "cpu");
    ItemApp gpu = new ItemApp("GPU", R.drawable.ic_gpu, "gpu");
    ItemApp memory = new ItemApp("Memory", R.drawable.ic_memory, "memory");
    ItemApp storage = new ItemApp("Storage", R.drawable.ic_storeage, "storage");
    ItemApp network = new ItemApp("Network", R.drawable.ic_network, "network");

    List<ItemApp> itemApps = new ArrayList<>();
    itemApps.add(general);
    itemApps.add(cpu);
    itemApps.add(gpu);
    itemApps.add(memory);
    itemApps.add(storage);
    itemApps.add(network);

    // Delivered synchronously and in this order, as one batch of six entries.
    mView.getComponentDevicesSuccessful(itemApps);
  }
}
