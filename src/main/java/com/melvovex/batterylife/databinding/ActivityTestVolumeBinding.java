/*
 * Wraps the activity_test_volume layout, a root LinearLayout with a text view for the volume, in a
 * data-binding holder. The static inflate overloads use DataBindingUtil or fall through to bind,
 * which accepts only a view carrying this layout's root tag. The constructor collects the two
 * views with mapBindings, clears the root's tag, and queues a first rebind. mDirtyFlags is the
 * only mutable state; it is set by invalidateAll, read by hasPendingBindings and reset by
 * executeBindings, always under the instance lock.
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
 * View holder for activity_test_volume: the text showing the current volume.
 * No binding variables, so views are reached only through the public fields.
 */
public class ActivityTestVolumeBinding extends ViewDataBinding {


    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot 1 goes to the listed id; slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Exposed so the caller sets the volume text itself; no expression in the layout updates it.
     */
    public final AppCompatTextView tvVolume;
    /**
     * Root view at index 0, reachable from outside only through getRoot().
     */
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the text view at index 1; this index, the cast at construction and the slot count
        // of 2 must agree.
        sViewsWithIds.put(R.id.tv_volume, 1);
    }

    public ActivityTestVolumeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero: no observable objects are registered for change tracking.
        super(bindingComponent, root, 0);
        // Slot 0 is filled from the root's layout tag and slot 1 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the layout tag is cleared, bind() rejects this root from then on.
        this.mboundView0.setTag(null);
        // Found by id, so its tag is left alone.
        this.tvVolume = (AppCompatTextView) bindings[1];
        // Records this binding on the root view so DataBindingUtil can return it from the view.
        setRootTag(root);
        // Queues the first rebind, since the binding starts dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit that exists when a layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block and only schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings has run once.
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
        // Nothing is observed, so false is always returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock invalidateAll takes, so a concurrent invalidation still leaves
            // a bit set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTestVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The view is inflated into root only when attachToRoot is true; the result is cast to
        // this binding class.
        return (ActivityTestVolumeBinding)DataBindingUtil.<ActivityTestVolumeBinding>inflate(inflater, R.layout.activity_test_volume, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestVolumeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_test_volume, null, false), bindingComponent);
    }
    public static ActivityTestVolumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestVolumeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, views with no tag, and a root this class has already
        // bound.
        if (!"layout/activity_test_volume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestVolumeBinding(bindingComponent, view);
    }
}
