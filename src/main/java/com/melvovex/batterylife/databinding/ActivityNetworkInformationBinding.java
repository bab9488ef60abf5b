/*
 * Binds the activity_network_information layout by finding its root LinearLayout and ten text
 * views by resource id, and exposes the text views as public fields. Construction maps the views,
 * stores the binding on the root and schedules one pass. Because no variables are declared,
 * executeBindings only clears the pending flag and sets no text. Every static inflate and bind
 * entry point ends in a constructor call, and bind first checks the root's layout tag.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;

public class ActivityNetworkInformationBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps resource ids to slot numbers. The ids take slots 1 to 10 because slot 0 holds the root,
     * which is why mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvAs;
    public final AppCompatTextView tvIp;
    public final AppCompatTextView tvIsp;
    public final AppCompatTextView tvNetworkStatus;
    public final AppCompatTextView tvOrg;
    public final AppCompatTextView tvRegion;
    public final AppCompatTextView tvRegionName;
    public final AppCompatTextView tvTimezone;
    public final AppCompatTextView tvWifiSpeed;
    private final LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll writes 0x1, so hasPendingBindings is true from
     * construction on.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_network_status, 1);
        sViewsWithIds.put(R.id.tv_as, 2);
        sViewsWithIds.put(R.id.tv_org, 3);
        sViewsWithIds.put(R.id.tv_isp, 4);
        sViewsWithIds.put(R.id.tv_ip, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_region, 7);
        sViewsWithIds.put(R.id.tv_region_name, 8);
        sViewsWithIds.put(R.id.tv_timezone, 9);
        sViewsWithIds.put(R.id.tv_wifi_speed, 10);
    }

    public ActivityNetworkInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the slots by walking the tree. The casts below rely on each id landing in the slot
        // given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root once it has been matched.
        this.mboundView0.setTag(null);
        this.tvAddress = (AppCompatTextView) bindings[6];
        this.tvAs = (AppCompatTextView) bindings[2];
        this.tvIp = (AppCompatTextView) bindings[5];
        this.tvIsp = (AppCompatTextView) bindings[4];
        this.tvNetworkStatus = (AppCompatTextView) bindings[1];
        this.tvOrg = (AppCompatTextView) bindings[3];
        this.tvRegion = (AppCompatTextView) bindings[7];
        this.tvRegionName = (AppCompatTextView) bindings[8];
        this.tvTimezone = (AppCompatTextView) bindings[9];
        this.tvWifiSpeed = (AppCompatTextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing besides a full refresh is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variable can be bound here.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a concurrent
            // invalidateAll is either consumed now or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNetworkInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNetworkInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNetworkInformationBinding)DataBindingUtil.<ActivityNetworkInformationBinding>inflate(inflater, R.layout.activity_network_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityNetworkInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNetworkInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the bare inflated view, which bind then
        // checks.
        return bind(inflater.inflate(R.layout.activity_network_information, null, false), bindingComponent);
    }
    public static ActivityNetworkInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNetworkInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag means the view is not this layout, so a RuntimeException is
        // thrown instead of casting mismatched views.
        if (!"layout/activity_network_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNetworkInformationBinding(bindingComponent, view);
    }
}
