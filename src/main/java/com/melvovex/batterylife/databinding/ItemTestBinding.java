package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.test.FragmentTest;
import com.melvovex.batterylife.vo.ItemApp;

/**
 * Binds an ItemApp to an item_test row: the icon goes to profileCardImage, the title to
 * successfullyFundedTextView, and clicks go to a FragmentTest. Dirty bits: 1 item, 2 main, 4 full
 * rebind.
 */
public class ItemTestBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // These two views are found by id into slots 3 and 4. Slots 0 to 2 are found by binding
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.project_state_view_group, 3);
        viewsWithIds.put(R.id.funding_unsuccessful_text_view, 4);
    }

    @NonNull
    public final TextView fundingUnsuccessfulTextView;
    @NonNull
    public final ImageView profileCardImage;
    @NonNull
    public final LinearLayout projectStateViewGroup;
    @NonNull
    public final TextView successfullyFundedTextView;
    /**
     * Created once in the constructor and reused. The source id 1 passed in is not checked by
     * _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener clickCallback3;
    @NonNull
    private final LinearLayout rootLayout;
    private ItemApp mItem;
    private FragmentTest mMain;
    /**
     * All bits set until the first executeBindings, so the binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ItemTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 image, 2 title text, 3 state group, 4 unsuccessful text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // Views from slots 3 and 4 were matched by id, not by binding tag, so their tags are left
        // as they are. No value from item or main is written to them here.
        this.fundingUnsuccessfulTextView = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileCardImage = (ImageView) bindings[1];
        this.profileCardImage.setTag(null);
        this.projectStateViewGroup = (LinearLayout) bindings[3];
        this.successfullyFundedTextView = (TextView) bindings[2];
        this.successfullyFundedTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow creation of clickCallback3, since the first pass attaches it.
        invalidateAll();
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding
     */
    public static ItemTestBinding inflate(final LayoutInflater inflater) {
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
    public static ItemTestBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied.
        return ItemTestBinding.bind(inflater.inflate(R.layout.item_test, null, false), bindingComponent);
    }

    /**
     * Inflates the view and sets the binding. It is preferred to use this method instead
     * of inflating the view after inflating the binding to ensure proper binding construction.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root     The root view to attach inflated view to
     * @return The binding
     */
    public static ItemTestBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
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
    public static ItemTestBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((ItemTestBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_test, root, attachToRoot, bindingComponent));
    }

    /**
     * Binds the view
     *
     * @param view The view to bind
     * @return The binding
     */
    public static ItemTestBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view
     *
     * @param view             The view to bind
     * @param bindingComponent The Data Binding Component needed for data and event binding.
     * @return The binding
     */
    public static ItemTestBinding bind(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Only a root inflated from item_test has this tag. Any other view throws
        // RuntimeException.
        if (!"layout/item_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTestBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 rewrites image and text, and is the only bit that attaches the click listener.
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
            // Ids 1 and 2 correspond to BR.item and BR.main. Any other id returns false.
            case 1://BR.item
                setItem((ItemApp) variable);
                break;
            case 2://BR.main
                setMain((FragmentTest) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * A null item clears the image to icon 0 and the text to null, and disables clicks.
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

    public void setMain(@Nullable final FragmentTest Main) {
        this.mMain = Main;
        synchronized (this) {
            // No view depends on bit 2. Main is read only inside the click callback, so a new
            // value is used without a rebind.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Nullable
    public FragmentTest getMain() {
        return mMain;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are swapped out under the lock, so a setter during this pass sets a new bit and
        // another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ItemApp item = mItem;
        int itemIcon = 0;
        FragmentTest main = mMain;
        String itemTitle = null;

        // 0x5 is item bit 1 plus all bit 4. Without an item, itemIcon stays 0 and itemTitle null.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemIcon = item.icon;
            itemTitle = item.title;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewDataBinding.setDrawable(this.profileCardImage, itemIcon);
            TextViewBindingAdapter.setText(this.successfullyFundedTextView, itemTitle);
        }
        // Only set by invalidateAll, so the listener is attached once per full rebind rather than
        // on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // listeners
            this.rootLayout.setOnClickListener(this.clickCallback3);
        }

    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Read at click time, so the current item's tag is sent. The call is made only when both
        // main and item are non-null.
        final ItemApp item = mItem;
        final FragmentTest main = mMain;
        final boolean mainNotNull = main != null;
        if (mainNotNull) {
            final boolean itemNotNull = item != null;
            if (itemNotNull) {
                final java.lang.String itemTag = item.tag;
                main.onItemTestClick(itemTag);
            }
        }
    }

}
