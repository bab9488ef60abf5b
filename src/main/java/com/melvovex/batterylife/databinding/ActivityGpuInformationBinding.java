/*
 * Gives the GPU information screen typed access to its container and three text views, looked up
 * once when the binding is built. Every inflate and bind overload ends in the constructor, which
 * maps the views, clears the root's layout tag, registers itself on the root and invalidates. With
 * no variables, the dirty flag only records whether a rebind is pending; executeBindings empties
 * it and writes nothing.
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
 * View holder for activity_gpu_information. linearRoot is the container the activity adds its
 * GLSurfaceView to; the three texts show what the renderer reports.
 * No binding variables, so views are reached only through the public fields.
 */
public class ActivityGpuInformationBinding extends ViewDataBinding {


    /**
     * Null: there are no include tags to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 1 to 4 go to the listed ids; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout linearRoot;
    public final AppCompatTextView tvRender;
    public final AppCompatTextView tvVendor;
    public final AppCompatTextView tvVersion;
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_root, 1);
        sViewsWithIds.put(R.id.tv_render, 2);
        sViewsWithIds.put(R.id.tv_vendor, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    public ActivityGpuInformationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: no observable objects are registered for change tracking.
        super(bindingComponent, root, 0);
        // Five slots, one for the root and one each for the four listed ids; raising a slot number
        // in the table means raising this count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the view carrying R.id.linear_root; it is exposed, unlike the slot 0 root,
        // which stays private.
        this.linearRoot = (LinearLayout) bindings[1];
        this.tvRender = (AppCompatTextView) bindings[2];
        this.tvVendor = (AppCompatTextView) bindings[3];
        this.tvVersion = (AppCompatTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough, as nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the read sees the latest flag written by invalidateAll or executeBindings on
        // another thread.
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
        // Snapshot and reset in one locked step so a concurrent invalidateAll is not lost between
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGpuInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGpuInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGpuInformationBinding)DataBindingUtil.<ActivityGpuInformationBinding>inflate(inflater, R.layout.activity_gpu_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityGpuInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGpuInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation, then the tag check in bind; the returned root is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_gpu_information, null, false), bindingComponent);
    }
    public static ActivityGpuInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGpuInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this tag, whether from another layout or already bound once, makes this
        // throw a RuntimeException naming the tag found.
        if (!"layout/activity_gpu_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGpuInformationBinding(bindingComponent, view);
    }
}
