/*
 * Fills one screen with device, display, OS, network and build facts. All of them are read once in
 * initViews from Build, system properties, the Wi-Fi manager and display metrics, and a banner ad
 * is loaded into the layout's AdView.
 */
package com.melvovex.batterylife.view.device.component;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityGeneralBinding;
import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

public class GeneralActivity extends BaseActivity<ActivityGeneralBinding> {

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void initViews() {
        final AdView adView = mBinding.adView;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        WifiManager wifiMan = (WifiManager) this.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();


        // Physical size comes from the real display metrics: pixels divided by dots per inch gives
        // the inches on each side, and the diagonal follows by Pythagoras. For example, 1200/400 =
        // 3 and 1600/400 = 4 give sqrt(9 + 16) = 5.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenSize = Math.sqrt(x + y);
        // The pattern #.## keeps at most two decimals and drops trailing zeros, so 5.0 prints as 5
        // and 5.236 prints as 5.24.
        DecimalFormat dlf = new DecimalFormat("#.##");
        mBinding.tvDevice.setText(Build.MODEL);
        mBinding.tvHostName.setText(Build.MANUFACTURER);
        // Resolution is written height first and is taken from the system resources' metrics
        // rather than the real metrics used for the size.
        mBinding.tvScreenResolution.setText(Resources.getSystem().getDisplayMetrics().heightPixels + "x" + Resources.getSystem().getDisplayMetrics().widthPixels);
        mBinding.tvScreenSize.setText(dlf.format(screenSize) + " \"");
        mBinding.tvPixelDensity.setText(AppUtils.getDensityInfo(this));
        mBinding.tvOs.setText("Android");
        mBinding.tvOsVersion.setText(Build.VERSION.RELEASE);
        // Joining the number to a string matters, because passing the bare int to setText would
        // select the resource-ID overload.
        mBinding.tvOsLevel.setText(" " + Build.VERSION.SDK_INT);
        mBinding.tvMacAddress.setText(macAddress);
        mBinding.tvBoard.setText(Build.BOARD);
        mBinding.tvBand.setText(Build.BRAND);
        mBinding.tvHardware.setText(Build.HARDWARE);
        mBinding.tvOpenglEs.setText(AppUtils.getOPENGL(this));
        mBinding.tvBoottloader.setText(Build.BOOTLOADER);
        mBinding.tvKernelArc.setText(System.getProperty("os.arch"));
        // The kernel row joins the JVM's os.version with the build's incremental label in
        // parentheses.
        mBinding.tvKernelVersion.setText(System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general;
    }

    @Override
    protected String title() {
        return "General Information";
    }
}
