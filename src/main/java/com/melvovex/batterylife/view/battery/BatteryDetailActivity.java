/*
 * Shows battery details and a list of estimated times per activity, refreshed from the system
 * battery broadcast. initData registers a receiver for ACTION_BATTERY_CHANGED. Each broadcast
 * reads the level, scale, health, voltage and temperature extras and turns the first value from
 * BatteryCalc.getBatteryRemainTime into a minute count. It then rebuilds the shared mApps list
 * that BatteryDetailAdapter displays. onDestroy unregisters the receiver, and the screen uses no
 * presenter or injection.
 */
package com.melvovex.batterylife.view.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.databinding.ActivityBatteryDetailBinding;
import com.melvovex.batterylife.util.battery.BatteryCalc;
import com.melvovex.batterylife.view.base.BaseActivity;
import com.melvovex.batterylife.view.base.BasePresenter;
import com.melvovex.batterylife.vo.ItemApp;

import java.util.ArrayList;
import java.util.List;

public class BatteryDetailActivity extends BaseActivity<ActivityBatteryDetailBinding> {

    private RecyclerView mRecyclerView;
    private BatteryDetailAdapter mAdapter;
    private List<ItemApp> mApps = new ArrayList<>();
    /**
     * Set in initData before the receiver is registered, because onReceive passes it to
     * BatteryCalc.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_detail;
    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected String title() {
        return "Battery Detail Information";
    }

    @Override
    protected void initializeInjector() {
    }

    /**
     * Creates mAdapter over mApps; initTimeRemaining calls mAdapter, so this must run before the
     * first broadcast arrives.
     */
    @Override
    protected void initViews() {
        mRecyclerView = mBinding.recyclerView;
        mAdapter = new BatteryDetailAdapter(this, this, mApps);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // ACTION_BATTERY_CHANGED is sticky, so the receiver can fire with the current state right
        // after registration, and mContext must already be set by then.
        mContext = this;
        registerBatteryLevelReceiver();

    }

    /**
     * Runs on every battery broadcast and rebuilds the whole estimate list each time.
     */
    private BroadcastReceiver battery_receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean present = intent.getBooleanExtra("present", false);
            int scale = intent.getIntExtra("scale", -1);
            int health = intent.getIntExtra("health", 0);
            int rawlevel = intent.getIntExtra("level", -1);
            int voltage = intent.getIntExtra("voltage", 0);
            int temperature = intent.getIntExtra("temperature", 0);
            float increaPercent = intent.getFloatExtra("increaPercent", 0.995f);

            // Only the first element of the returned array is used; level and scale fall back to
            // -1 when the extras are missing.
            int timeSleepRemaining = BatteryCalc.getBatteryRemainTime(mContext, rawlevel, scale, 0)[0];
            // Example with the default increaPercent: a first element of 10 gives 10 * 0.995 *
            // 62.8 = 624.86, truncated to 624, shown as 10 h 24 m.
            initTimeRemaining((int) (timeSleepRemaining * increaPercent * 62.8f));
            // The text fields update only while a battery is present; the time list is rebuilt
            // either way.
            if (present) {
                // The temperature extra is in tenths of a degree, so 287 shows as "28.7°C".
                mBinding.tvTemperature.setText(temperature / 10.0 + "°C");
                mBinding.tvHealth.setText(getHealthString(health));
                // Divides by 1000, so 3800 shows as 3.8 V.
                mBinding.tvVoltage.setText(voltage / 1000.0 + " V");
                // The level divided by 100 is passed as the fraction of the capacity to show.
                mBinding.tvCapacity.setText(getBatteryCapacity(rawlevel / 100f));
            }


        }
    };

    /**
     * t is a minute count: 135 gives "2 h 15 m", and %02d pads 65 to "1 h 05 m".
     */
    public String convertminutes(int t) {
        return t / 60 + " h " + String.format("%02d", t % 60) + " m";
    }

    /**
     * Reads the capacity figure through reflection on the platform's internal PowerProfile class,
     * scales it by percent and rounds to whole mAh. Example: a reported 3000.0 at percent 0.5
     * gives "1500 mAh".
     */
    public String getBatteryCapacity(float percent) {
        Object powerProfile = null;
        try {
            powerProfile = Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure below returns "". That includes a null powerProfile from the first block,
        // which makes invoke throw.
        String batteryCapacity = "";
        try {
            // invoke returns an Object; the (double) cast unboxes it as a Double before the
            // multiplication.
            batteryCapacity = Math.round(percent * (double) Class
                    .forName("com.android.internal.os.PowerProfile")
                    .getMethod("getAveragePower", java.lang.String.class)
                    .invoke(powerProfile, "battery.capacity"))
                    + " mAh";

        } catch (Exception e) {
            e.printStackTrace();
        }
        return batteryCapacity;
    }

    private void registerBatteryLevelReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(battery_receiver, filter);

    }

    /**
     * Each estimate is timeSleep times a fixed factor, truncated to whole minutes: 624 * 0.135 =
     * 84.24 becomes 84, shown as 1 h 24 m. mApps is cleared first, so repeated broadcasts replace
     * the rows rather than append to them.
     */
    private void initTimeRemaining(int timeSleep) {
        mApps.clear();
        ItemApp sleep = new ItemApp("Sleep",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes(timeSleep));

        ItemApp phoneCall = new ItemApp("Phone call",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.135f)));

        ItemApp browsing = new ItemApp("Browsing",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1595f)));

        ItemApp movie = new ItemApp("Movie",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1302f)));

        ItemApp music = new ItemApp("Music",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1597f)));

        ItemApp game2d = new ItemApp("2D game",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.12512f)));

        ItemApp game3d = new ItemApp("3D game",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.11065)));

        ItemApp readBook = new ItemApp("Read book",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1775)));

        ItemApp useGps = new ItemApp("Use gps",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.16596)));

        ItemApp takePhoto = new ItemApp("Take photo",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1335)));

        ItemApp recordVideo = new ItemApp("Record video",
                R.mipmap.ic_launcher_round,
                "timeSleep",
                convertminutes((int) (timeSleep * 0.1081f)));
        // Insertion order here is the display order.
        mApps.add(sleep);
        mApps.add(phoneCall);
        mApps.add(browsing);
        mApps.add(movie);
        mApps.add(music);
        mApps.add(game2d);
        mApps.add(game3d);
        mApps.add(readBook);
        mApps.add(useGps);
        mApps.add(takePhoto);
        mApps.add(recordVideo);
        // mApps is the same list the adapter holds, so this call only has to trigger a rebind.
        mAdapter.addItems(mApps);

    }

    /**
     * Codes not listed, such as BATTERY_HEALTH_COLD, stay "Unknown".
     */
    private String getHealthString(int health) {
        String healthString = "Unknown";
        switch (health) {

            case BatteryManager.BATTERY_HEALTH_DEAD: {
                healthString = "Dead";
                break;
            }
            case BatteryManager.BATTERY_HEALTH_GOOD: {
                healthString = "Good";
                break;
            }
            case BatteryManager.BATTERY_HEALTH_OVERHEAT: {
                healthString = "Over Heat";
                break;
            }
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: {
                healthString = "Over Voltage";
                break;
            }
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: {
                healthString = "Failure";
            }
        }
        return healthString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the receiver stays registered until this point.
        unregisterReceiver(battery_receiver);
    }
}
