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
import com.melvovex.batterylife.view.device.FragmentDevice;
import com.melvovex.batterylife.vo.ItemApp;

/**
 * Binds an ItemApp to an item_device row and forwards row clicks to a FragmentDevice. Dirty bits:
 * 1 item, 2 main, 4 full rebind.
 */
public class ItemDeviceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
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
    /**
     * A single listener built in the constructor and reused for every attach. Its source id 1 is
     * not checked in _internalCallbackOnClick.
     */
    private final View.OnClickListener clickCallback1;
    private ItemApp mItem;
    private FragmentDevice mMain;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 root, 1 icon, 2 title.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.appCompatImageView = (AppCompatImageView) bindings[1];
        this.appCompatImageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after clickCallback1 is created, because the pass it requests attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding
     */
    public static ItemDeviceBinding inflate(final LayoutInflater inflater) {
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
    public static ItemDeviceBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root has no container layout params.
        return ItemDeviceBinding.bind(inflater.inflate(R.layout.item_device, null, false), bindingComponent);
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach inflated view to
     * @return The binding
     */
    public static ItemDeviceBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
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
    public static ItemDeviceBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root,
                                            final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((ItemDeviceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_device, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds the view
     *
     * @param view The view to bind
     * @return The binding
     */
    public static ItemDeviceBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view
     *
     * @param view             The view to bind
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemDeviceBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_device, including one with no tag, with
        // RuntimeException.
        if (!"layout/item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the click listener, and it also rewrites icon
            // and title.
            mDirtyFlags = 4L;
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
            // Ids 1 and 2 correspond to BR.item and BR.main. Other ids return false.
            case 1://BR.item
                setItem((ItemApp) variable);
                break;
            case 2://BR.main
                setMain((FragmentDevice) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * A null item blanks the row and makes clicks do nothing.
     */
    public void setItem(@Nullable final ItemApp Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable
    public ItemApp getItem() {
        return mItem;
    }

    public void setMain(@Nullable final FragmentDevice Main) {
        this.mMain = Main;
        synchronized (this) {
            // Bit 2 drives no view in executeBindings. Main is read only when a click arrives, so
            // a new value takes effect without a rebind.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable
    public FragmentDevice getMain() {
        return mMain;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The read and clear are atomic under the lock, so a setter racing with this pass
        // schedules another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ItemApp item = mItem;
        int itemIcon = 0;
        FragmentDevice main = mMain;
        String itemTitle = null;

        // 0x5 is item bit 1 plus all bit 4; bit 2 is left out because main feeds no view. With a
        // null item the icon stays 0 and the title null.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemIcon = item.icon;
            itemTitle = item.title;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewDataBinding.setDrawable(this.appCompatImageView, itemIcon);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // Only invalidateAll sets bit 4, so the listener is attached on the first pass and after
        // each full invalidation, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // listeners
            this.rootLayout.setOnClickListener(this.clickCallback1);
        }

    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Both values are read at click time, so the click reports the current item's tag. Nothing
        // happens unless both main and item are set.
        final ItemApp item = mItem;
        final FragmentDevice main = mMain;
        final boolean mainNotNull = main != null;
        if (mainNotNull) {
            final boolean itemNotNull = item != null;
            if (itemNotNull) {
                final java.lang.String itemTag = item.tag;
                main.onItemDeviceClick(itemTag);
            }
        }
    }

}
