/*
 * Binds the activity_general layout by finding its root LinearLayout and seventeen ad and text
 * views by resource id, and exposes those seventeen as public final fields. Static inflate and
 * bind methods either create the layout or accept an existing view. bind rejects any view whose
 * tag does not match this layout before it constructs the binding. The layout declares no
 * variables, so the invalidateAll, hasPendingBindings and executeBindings dirty-flag cycle only
 * records that a pass is pending and never writes to the views.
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
import com.google.android.gms.ads.AdView;

public class ActivityGeneralBinding extends ViewDataBinding {


    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the ids take slots 1 to 17 and the array needs 18 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AdView adView;
    public final AppCompatTextView tvBand;
    public final AppCompatTextView tvBoard;
    public final AppCompatTextView tvBoottloader;
    public final AppCompatTextView tvDevice;
    public final AppCompatTextView tvHardware;
    public final AppCompatTextView tvHostName;
    public final AppCompatTextView tvKernelArc;
    public final AppCompatTextView tvKernelVersion;
    public final AppCompatTextView tvMacAddress;
    public final AppCompatTextView tvOpenglEs;
    public final AppCompatTextView tvOs;
    public final AppCompatTextView tvOsLevel;
    public final AppCompatTextView tvOsVersion;
    public final AppCompatTextView tvPixelDensity;
    public final AppCompatTextView tvScreenResolution;
    public final AppCompatTextView tvScreenSize;
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device, 1);
        sViewsWithIds.put(R.id.tv_host_name, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.tv_screen_resolution, 4);
        sViewsWithIds.put(R.id.tv_screen_size, 5);
        sViewsWithIds.put(R.id.tv_pixel_density, 6);
        sViewsWithIds.put(R.id.tv_os, 7);
        sViewsWithIds.put(R.id.tv_os_version, 8);
        sViewsWithIds.put(R.id.tv_os_level, 9);
        sViewsWithIds.put(R.id.tv_mac_address, 10);
        sViewsWithIds.put(R.id.tv_board, 11);
        sViewsWithIds.put(R.id.tv_band, 12);
        sViewsWithIds.put(R.id.tv_hardware, 13);
        sViewsWithIds.put(R.id.tv_opengl_es, 14);
        sViewsWithIds.put(R.id.tv_boottloader, 15);
        sViewsWithIds.put(R.id.tv_kernel_arc, 16);
        sViewsWithIds.put(R.id.tv_kernel_version, 17);
    }

    public ActivityGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by the slots in sViewsWithIds,
        // with the tagged root in slot 0. Each field below is cast from its slot, so any slot
        // change in the map must be matched here.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the root has been found.
        this.mboundView0.setTag(null);
        this.tvBand = (AppCompatTextView) bindings[12];
        this.tvBoard = (AppCompatTextView) bindings[11];
        this.tvBoottloader = (AppCompatTextView) bindings[15];
        this.tvDevice = (AppCompatTextView) bindings[1];
        this.tvHardware = (AppCompatTextView) bindings[13];
        this.tvHostName = (AppCompatTextView) bindings[2];
        this.tvKernelArc = (AppCompatTextView) bindings[16];
        this.tvKernelVersion = (AppCompatTextView) bindings[17];
        this.tvMacAddress = (AppCompatTextView) bindings[10];
        this.tvOpenglEs = (AppCompatTextView) bindings[14];
        this.tvOs = (AppCompatTextView) bindings[7];
        this.tvOsLevel = (AppCompatTextView) bindings[9];
        this.tvOsVersion = (AppCompatTextView) bindings[8];
        this.tvPixelDensity = (AppCompatTextView) bindings[6];
        this.tvScreenResolution = (AppCompatTextView) bindings[4];
        this.tvScreenSize = (AppCompatTextView) bindings[5];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks a first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not run since the
            // last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused with false.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock so that hasPendingBindings turns false. No
        // expressions are applied afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload inflates through DataBindingUtil,
        // which creates the binding for the attached or detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGeneralBinding)DataBindingUtil.<ActivityGeneralBinding>inflate(inflater, R.layout.activity_general, root, attachToRoot, bindingComponent);
    }
    public static ActivityGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGeneralBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, and then runs the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.activity_general, null, false), bindingComponent);
    }
    public static ActivityGeneralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGeneralBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout, or with no tag, throws
        // here instead of producing a binding with wrong casts.
        if (!"layout/activity_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGeneralBinding(bindingComponent, view);
    }
}
