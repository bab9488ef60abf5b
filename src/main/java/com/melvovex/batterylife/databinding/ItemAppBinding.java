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
import android.widget.RelativeLayout;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.di.ApplicationComponent;
import com.melvovex.batterylife.vo.AppProcessInfo;

/**
 * Binds one AppProcessInfo to an item_app row. The package name drives the icon and the app name
 * drives the title. Dirty bit 1 means the item changed, and bit 2 means every view must be
 * rebound.
 */
public class ItemAppBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;
    private AppProcessInfo mItem;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root, 1 the icon and 2 the title. No views are looked up by
        // id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.appCompatImageView = (AppCompatImageView) bindings[1];
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other use.
        this.appCompatImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, even if setItem is never called.
        invalidateAll();
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding
     */
    public static ItemAppBinding inflate(final LayoutInflater inflater) {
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
    public static ItemAppBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return ItemAppBinding.bind(inflater.inflate(R.layout.item_app, null, false), bindingComponent);
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach inflated view to
     * @return The binding
     */
    public static ItemAppBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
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
    public static ItemAppBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root,
                                         final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((ItemAppBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_app, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds the view
     *
     * @param view The view to bind
     * @return The binding
     */
    public static ItemAppBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view
     *
     * @param view             The view to bind
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemAppBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from item_app. Any other view, including one with no tag,
        // is rejected with RuntimeException before any field is cast.
        if (!"layout/item_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all bit. With mask 0x3 in executeBindings, that is enough to rewrite
            // both views.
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
            // Id 1 corresponds to BR.item. Any other id returns false, so the caller knows this
            // layout has no such variable.
            case 1://BR.item
                setItem((AppProcessInfo) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * The field is written outside the lock, and only the dirty bit is guarded. A null item is
     * allowed and blanks both views on the next pass.
     */
    public void setItem(@Nullable final AppProcessInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners receive property id 1, the same id as BR.item.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable
    public AppProcessInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setItem arriving while views are being
        // written adds a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        AppProcessInfo item = mItem;
        String appName = null;
        String packageName = null;

        // Mask 0x3 is item bit 1 plus all bit 2. With a null item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            appName = item.appName;
            packageName = item.packageName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // mBindingComponent must be an ApplicationComponent or null; any other component fails
            // this cast with ClassCastException.
            ImageViewDataBinding.setPackName((ApplicationComponent) mBindingComponent, appCompatImageView, packageName);
            TextViewBindingAdapter.setText(this.titleView, appName);
        }

    }

}
