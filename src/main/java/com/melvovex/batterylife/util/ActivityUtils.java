package com.melvovex.batterylife.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * The `fragment` is added to the container view with id `frameId`. The operation is
     * performed by the `fragmentManager`.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             int frameId, @NonNull Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace() removes whatever fragment already sits in frameId before adding this one.
        transaction.replace(frameId, fragment);
        // Allowed even after state is saved, but the change can then be lost when the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }
}
