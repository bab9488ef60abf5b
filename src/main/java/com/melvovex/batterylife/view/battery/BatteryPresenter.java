/*
 * Gathers the running processes other than this app's own, wraps each in a TaskInfo carrying its
 * package info and memory use, and hands up to three checked ones to the view. onGetAppMaxUsage
 * runs getApps on the io scheduler, sorts and filters the result, and delivers it on the main
 * thread. unsubscribe clears the CompositeSubscription, and onDestroy drops the view and
 * subscription references.
 */
package com.melvovex.batterylife.view.battery;

import android.app.ActivityManager;
import android.content.Context;

import com.melvovex.batterylife.util.AppUtils;
import com.melvovex.batterylife.vo.AppShort;
import com.melvovex.batterylife.vo.PackagesInfo;
import com.melvovex.batterylife.vo.TaskInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BatteryPresenter implements BatteryContract.Presenter {

    private BatteryContract.View mView;

    private CompositeSubscription mSubscriptions;


    public BatteryPresenter(BatteryContract.View view) {
        mView = view;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
        // Do nothing
    }

    @Override
    public void unsubscribe() {
        // onDestroy sets mSubscriptions to null, so this guard keeps a later unsubscribe from
        // throwing.
        if (mSubscriptions != null){
            mSubscriptions.clear();
        }
    }

    @Override
    public void onDestroy() {
        mSubscriptions = null;
        mView = null;
    }

    @Override
    public void onGetAppMaxUsage(Context context) {
        // Keeps at most three of the checked apps, in AppShort order
        Observable.fromCallable(() -> getApps(context)).map(arrList -> {
            List<TaskInfo> maxUsage = new ArrayList<>();

            // Sorting in place is harmless because getApps builds a new list on every call.
            Collections.sort(arrList, new AppShort());
            for(int i = 0 ; i<arrList.size(); i++){
                if (arrList.get(i).isChceked()) {
                    // Unchecked entries are skipped without counting; if checked items sit at
                    // sorted positions 0, 2, 4 and 5, positions 0, 2 and 4 are kept and the loop
                    // breaks at 5.
                    if (maxUsage.size() == 3) {
                        break;
                    } else {
                        maxUsage.add(arrList.get(i));
                    }
                }
            }
            return maxUsage;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(task -> mView.getAppMaxUsageSuccessful(task));
    }

    /**
     * Each returned TaskInfo is flagged checked unless AppUtils marks its process important, and
     * is kept only if isGoodProcess holds and its PSS is above zero.
     */
    private List<TaskInfo> getApps(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        ArrayList<TaskInfo> arrList = new ArrayList<TaskInfo>();

        PackagesInfo packagesInfo = new PackagesInfo(context);

        for (ActivityManager.RunningAppProcessInfo processInfo : list) {

            String processName = processInfo.processName;
            // contains also skips any process whose name merely includes this package string.
            if (processName.contains("com.melvovex.batterylife"))
                continue;

            TaskInfo info = new TaskInfo(context, processInfo);
            info.getAppInfo(packagesInfo);

            if (!AppUtils.isImportant(processName))
                info.setChceked(true);

            if (info.isGoodProcess()) {

                // Only one pid is passed, so the array normally holds a single entry.
                android.os.Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(new int[]{processInfo.pid});
                int mem = 0;

                for (int i = 0; i < memInfo.length; i++) {
                    android.os.Debug.MemoryInfo memory = memInfo[i];
                    // getTotalPss reports kilobytes, so 2048 KB becomes 2,097,152 bytes here.
                    info.setMem(memory.getTotalPss() * 1024);
                    if (memory.getTotalPss() * 1024 > mem)
                        mem = memory.getTotalPss() * 1024;
                }

                // Processes that report zero PSS are dropped.
                if (mem > 0)
                    arrList.add(info);
            }
        }

        return arrList;
    }

}
