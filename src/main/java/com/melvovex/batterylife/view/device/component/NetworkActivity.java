/*
 * Shows the Wi-Fi link speed and details of the current IP address from a lookup service. Link
 * speed is read synchronously from the Wi-Fi manager. The other rows come from the injected
 * NetworkApi, whose request runs off the main thread and delivers an InforNetwork on the main
 * thread. The subscription is stored so onDestroy can cancel a request still in flight, and the
 * API must be injected before initData runs.
 */
package com.melvovex.batterylife.view.device.component;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.data.NetworkApi;
import com.melvovex.batterylife.databinding.ActivityNetworkInformationBinding;
import com.melvovex.batterylife.util.RxUtils;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.view.device.DaggerDeviceComponent;
import com.melvovex.batterylife.view.device.DeviceModule;
import com.melvovex.batterylife.vo.InforNetwork;

import javax.inject.Inject;

import rx.Subscription;

public class NetworkActivity extends BaseActivity<ActivityNetworkInformationBinding> {

    @Inject
    NetworkApi mNetworkApi;

    private Subscription mSubscription;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {
        DaggerDeviceComponent.builder()
                .applicationComponent(getApp().getAppComponent())
                .deviceModule(new DeviceModule(null))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Declared final so that the success lambda below can read the Wi-Fi state through it.
        final WifiManager wm = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();
        // The default applies only when no connection info is returned; otherwise the raw number
        // is shown without a unit, so 72 shows as 72.
        String linkSpeed = "0 Mbps";
        if (wifiInfo != null){
            linkSpeed = wifiInfo.getLinkSpeed() + "";
        }
        mBinding.tvWifiSpeed.setText(linkSpeed);
        // The status text is set only after a response arrives; a failed lookup leaves the rows
        // empty.
        mSubscription = mNetworkApi.getNetworkInfor(System.getProperty("batterylife.ipinfo.url", "http://ipinfo.io/json"))
                .compose(RxUtils.applyIOToMainThreadSchedulers())
                .subscribe((InforNetwork inforNetwork) -> {
                    // The Wi-Fi state is read when the response arrives, not when the request
                    // starts.
                    mBinding.tvNetworkStatus.setText(wm.isWifiEnabled() ? "Wifi enabled" : "Wifi disabled");
                    // Several rows share a field: org feeds both AS and org, and region feeds both
                    // region rows.
                    mBinding.tvAs.setText(inforNetwork.org);
                    mBinding.tvOrg.setText(inforNetwork.org);
                    mBinding.tvIsp.setText(inforNetwork.hostname);
                    mBinding.tvIp.setText(inforNetwork.ip);
                    // City and country are joined with a dash into one address row.
                    mBinding.tvAddress.setText(inforNetwork.city + " - " + inforNetwork.country);
                    mBinding.tvRegion.setText(inforNetwork.region);
                    mBinding.tvRegionName.setText(inforNetwork.region);
                    mBinding.tvTimezone.setText(inforNetwork.timezone);
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on initData having assigned mSubscription; unsubscribing drops a late response so
        // it never writes into destroyed views.
        mSubscription.unsubscribe();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_information;
    }

    @Override
    protected String title() {
        return "Network Information";
    }
}
