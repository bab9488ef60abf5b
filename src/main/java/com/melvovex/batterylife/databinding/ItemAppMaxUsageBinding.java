package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.vo.TaskInfo;

/**
 * Binds one TaskInfo to an item_app_max_usage row. The package name selects the icon and the title
 * fills the text. Dirty bit 1 marks a new item, and bit 2 marks a full rebind.
 */
public class ItemAppMaxUsageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final AppCompatImageView appCompatImageView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    private TaskInfo mItem;
    /**
     * All bits set at construction, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemAppMaxUsageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout root, slot 1 the icon and slot 2 the title. No id-mapped
        // views are used.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.appCompatImageView = (AppCompatImageView) bindings[1];
        // Binding tags are cleared after mapping so the views do not keep them.
        this.appCompatImageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Guarantees one complete pass even if no TaskInfo is ever set.
        invalidateAll();
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding
     */
    public static ItemAppMaxUsageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemAppMaxUsageBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // No parent is passed, so the inflated root is not attached and gets no container layout
        // params.
        return ItemAppMaxUsageBinding.bind(inflater.inflate(R.layout.item_app_max_usage, null, false), bindingComponent);
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach inflated view to
     * @return The binding
     */
    public static ItemAppMaxUsageBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param root             The root view to attach inflated view to
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemAppMaxUsageBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root,
                                         final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((ItemAppMaxUsageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_app_max_usage, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds the view
     *
     * @param view The view to bind
     * @return The binding
     */
    public static ItemAppMaxUsageBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view
     *
     * @param view             The view to bind
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemAppMaxUsageBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Only a root inflated from item_app_max_usage carries this tag. Other views throw
        // RuntimeException instead of being cast into the wrong fields.
        if (!"layout/item_app_max_usage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppMaxUsageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all bit alone is enough, since executeBindings tests mask 0x3.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, Object variable) {
        switch (variableId) {
            // Id 1 corresponds to BR.item. Unknown ids return false and leave the binding
            // unchanged.
            case 1://BR.item
                setItem((TaskInfo) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Accepts null, which clears the icon and title on the next pass. Only the flag update is
     * synchronized, not the field write.
     */
    public void setItem(@Nullable final TaskInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 1 matches BR.item.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable
    public TaskInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The swap happens under the lock, so a concurrent setItem either lands before the read or
        // sets a new bit that triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TaskInfo item = mItem;
        String packageName = null;
        String title = null;

        // 0x3 covers item bit 1 and all bit 2. The getters run only for a non-null item; otherwise
        // both values stay null.
        if((dirtyFlags & 0x3L) != 0 && item != null) {
            packageName = item.getPackageName();
            title = item.getTitle();
        }

        if((dirtyFlags & 0x3L) != 0) {
            // Requires mBindingComponent to be an ApplicationComponent or null, otherwise this
            // cast throws ClassCastException.
            ImageViewDataBinding.setPackName((ApplicationComponent) mBindingComponent, appCompatImageView, packageName);
            TextViewBindingAdapter.setText(titleView, title);
        }

    }

}
