/*
 * Holds the views of the activity_cpu_information layout after it has been inflated or bound,
 * found in a single tree walk by the constructor. The three text views carry no expressions, so
 * the binding cycle only tracks a dirty flag: the constructor calls invalidateAll, requestRebind
 * later runs executeBindings, and that clears the flag without touching any view. Callers fill the
 * texts through the public fields.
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

/**
 * View holder for activity_cpu_information: core count, CPU load and temperature texts.
 * No binding variables, so views are reached only through the public fields.
 */
public class ActivityCpuInformationBinding extends ViewDataBinding {


    /**
     * No include tags in this layout, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 1 to 3 go to the listed ids; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AppCompatTextView tvCores;
    public final AppCompatTextView tvCpuLoad;
    public final AppCompatTextView tvTemperature;
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cores, 1);
        sViewsWithIds.put(R.id.tv_cpu_load, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
    }

    public ActivityCpuInformationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: no observable objects are registered for change tracking.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the ids 1 to 3 from the table, so the size is one more
        // than the largest slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCores = (AppCompatTextView) bindings[1];
        this.tvCpuLoad = (AppCompatTextView) bindings[2];
        // Slot 3 is R.id.tv_temperature; if the layout put another view type under that id, this
        // cast throws.
        this.tvTemperature = (AppCompatTextView) bindings[3];
        // Attaches this binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later instead of running it inline.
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
        // The super call registered no observables, so no local field id can arrive and false
        // reports that nothing needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCpuInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Relies on the default component installed by BatteryLifeApplication.onCreate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpuInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so layout params come from it, and
        // attaches only when attachToRoot is true.
        return (ActivityCpuInformationBinding)DataBindingUtil.<ActivityCpuInformationBinding>inflate(inflater, R.layout.activity_cpu_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityCpuInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpuInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cpu_information, null, false), bindingComponent);
    }
    public static ActivityCpuInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCpuInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries that tag; any other view, including one already
        // bound here whose tag the constructor nulled, throws.
        if (!"layout/activity_cpu_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCpuInformationBinding(bindingComponent, view);
    }
}
