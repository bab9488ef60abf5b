/*
 * Wraps an inflated activity_battery_detail tree and exposes its id-bearing views as final fields.
 * Every inflate and bind overload ends in the constructor, which walks the tree once with
 * mapBindings, casts each found view into its field and marks the binding dirty. The dirty flag,
 * guarded by the instance lock, is the only mutable state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;

/**
 * View holder for activity_battery_detail: the battery temperature, health, voltage and capacity
 * texts and the app list.
 * No binding variables, so views are reached only through the public fields.
 */
public class ActivityBatteryDetailBinding extends ViewDataBinding {


    /**
     * Null because the layout has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 1 to 5 go to the listed ids; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView recyclerView;
    public final AppCompatTextView tvCapacity;
    public final AppCompatTextView tvHealth;
    public final AppCompatTextView tvTemperature;
    public final AppCompatTextView tvVoltage;
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature, 1);
        sViewsWithIds.put(R.id.tv_health, 2);
        sViewsWithIds.put(R.id.tv_voltage, 3);
        sViewsWithIds.put(R.id.tv_capacity, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ActivityBatteryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: no observable objects are registered for change tracking.
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the tagged root plus the five ids above; the count must stay one
        // more than the highest slot, or that view falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so calling bind on this same view again throws.
        this.mboundView0.setTag(null);
        // Casts follow the slot table: R.id.recycler_view maps to 5, so bindings[5] becomes
        // recyclerView; a view of another type under that id fails here with ClassCastException.
        this.recyclerView = (RecyclerView) bindings[5];
        this.tvCapacity = (AppCompatTextView) bindings[4];
        this.tvHealth = (AppCompatTextView) bindings[2];
        this.tvTemperature = (AppCompatTextView) bindings[1];
        this.tvVoltage = (AppCompatTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there are no variables to track separately.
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
        // No variables exist here, so false tells the caller nothing was set.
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
        // Read and reset under the lock, so an invalidation is either taken by this pass or left
        // set for the next; nothing is written to views, so the only effect is that
        // hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBatteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatteryDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBatteryDetailBinding)DataBindingUtil.<ActivityBatteryDetailBinding>inflate(inflater, R.layout.activity_battery_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityBatteryDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatteryDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_battery_detail, null, false), bindingComponent);
    }
    public static ActivityBatteryDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatteryDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_battery_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBatteryDetailBinding(bindingComponent, view);
    }
}
