/*
 * Binds an ItemApp to a row layout, showing its icon, title and time. setItem stores the item and
 * sets flag 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags and, when
 * either is set, reads the item's fields and pushes them to the image and the two texts. The item
 * is not registered for change listening, so edits to its fields after setItem show only after
 * another setItem or invalidateAll.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.batterylife.vo.ItemApp;

public class ItemActivityEstimateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.support.v7.widget.AppCompatImageView appCompatImageView;
    // variables
    private com.melvovex.batterylife.vo.ItemApp mItem;
    private final android.widget.RelativeLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView tvTitle;
    private final android.support.v7.widget.AppCompatTextView tvTime;
    /**
     * Starts at -1, with every bit set, so a rebind is reported as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemActivityEstimateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means there are no observable local fields, which is why onFieldChange handles no
        // case.
        super(bindingComponent, root, 0);
        // The array has 4 slots, all filled from binding tags: root 0, icon 1, title 2 and time 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appCompatImageView = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.appCompatImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTime = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit. It lies in mask 0x3 together with the item bit, so all
            // three views refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The 1 is the id of the item variable. Any other id returns false as not handled.
            case 1 :
                setItem((ItemApp) variable);
                return true;
        }
        return false;
    }

    public void setItem(ItemApp Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 marks that the item reference changed, which executeBindings treats the same as
            // a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ItemApp getItem() {
        return mItem;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed under the lock, so a setItem that arrives during this pass sets
            // a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        int itemAppIcon = 0;
        com.melvovex.batterylife.vo.ItemApp item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;

        // 0x3 covers both the item bit (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the icon stays 0 and the title and time stay null. The row
                // then gets empty texts, and setDrawable is passed 0.
                if (item != null) {
                    // read item.icon
                    itemAppIcon = item.icon;
                    // read item.time
                    itemTime = item.time;
                    // read item.title
                    itemTitle = item.title;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes through the Glide adapter in ImageViewDataBinding, and the texts go
            // through the library's TextView adapter.
            com.melvovex.batterylife.databinding.ImageViewDataBinding.setDrawable(this.appCompatImageView, itemAppIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    public static ItemActivityEstimateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityEstimateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemActivityEstimateBinding>inflate(inflater, com.melvovex.batterylife.R.layout.item_activity_estimate, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityEstimateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityEstimateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind receives a detached root to check and map.
        return bind(inflater.inflate(com.melvovex.batterylife.R.layout.item_activity_estimate, null, false), bindingComponent);
    }
    public static ItemActivityEstimateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityEstimateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag is rejected before the constructor casts the
        // tagged views.
        if (!"layout/item_activity_estimate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityEstimateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
