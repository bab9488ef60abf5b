/*
 * Maps the network test layout's views into public fields: a DonutProgress, three text views and a
 * button. There is no bound variable and no observed data. The static inflate and bind methods
 * check the root's layout tag and run the constructor, which looks up the views and marks the
 * binding dirty. executeBindings only clears that mark and writes nothing to any view, so the
 * fields are there for callers to update the views themselves.
 */
package com.melvovex.batterylife.databinding;

import com.melvovex.batterylife.R;

public class ActivityTestNetworkBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is found by its id, into slots 1 to 5; slot 0 is the root layout, found by
        // its tag.
        sViewsWithIds.put(R.id.donut_progress, 1);
        sViewsWithIds.put(R.id.tv_ping, 2);
        sViewsWithIds.put(R.id.tv_download, 3);
        sViewsWithIds.put(R.id.tv_upload, 4);
        sViewsWithIds.put(R.id.btn_test, 5);
    }
    // views
    public final android.support.v7.widget.AppCompatButton btnTest;
    public final com.github.lzyzsd.circleprogress.DonutProgress donutProgress;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDownload;
    public final android.widget.TextView tvPing;
    public final android.widget.TextView tvUpload;

    public ActivityTestNetworkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, since nothing is watched.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnTest = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.donutProgress = (com.github.lzyzsd.circleprogress.DonutProgress) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvDownload = (android.widget.TextView) bindings[3];
        this.tvPing = (android.widget.TextView) bindings[2];
        this.tvUpload = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until a pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is turned down with false.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every change report returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; the views keep whatever the layout or callers set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityTestNetworkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestNetworkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates, cast to this
        // type.
        return (ActivityTestNetworkBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_test_network, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestNetworkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestNetworkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_test_network, null, false), bindingComponent);
    }
    public static ActivityTestNetworkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestNetworkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the root's tag is not exactly this string, including when it has no tag.
        if (!"layout/activity_test_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestNetworkBinding(bindingComponent, view);
    }

    // Dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
