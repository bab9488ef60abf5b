/*
 * Binds the device-info fragment's layout and exposes its gauges, text views, ad banner and list
 * as public fields for outside code to fill in. The layout has no variables and no observed
 * fields: setVariable and onFieldChange always return false. executeBindings clears the dirty bits
 * and writes nothing to any view, so the class's work is to find and type the views and to check
 * the root tag.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;

public class FragmentDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AdView adView;
    @NonNull
    public final ArcProgress arcProgressCpu;
    @NonNull
    public final ArcProgress arcProgressRam;
    @NonNull
    public final ArcProgress arcProgressStorage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleCpu;
    @NonNull
    public final AppCompatTextView tvCore;
    @NonNull
    public final AppCompatTextView tvFreeRam;
    @NonNull
    public final AppCompatTextView tvFreeStorage;
    @NonNull
    public final AppCompatTextView tvUsageRam;
    @NonNull
    public final AppCompatTextView tvUsageStorage;
    /**
     * It starts at -1 so that hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Every view besides the root is found by its id, at indices 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_progress_cpu, 1);
        sViewsWithIds.put(R.id.title_cpu, 2);
        sViewsWithIds.put(R.id.tv_core, 3);
        sViewsWithIds.put(R.id.arc_progress_ram, 4);
        sViewsWithIds.put(R.id.tv_usage_ram, 5);
        sViewsWithIds.put(R.id.tv_free_ram, 6);
        sViewsWithIds.put(R.id.arc_progress_storage, 7);
        sViewsWithIds.put(R.id.tv_usage_storage, 8);
        sViewsWithIds.put(R.id.tv_free_storage, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    public FragmentDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no observable slots, since nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Twelve slots in total: the root at index 0 plus the eleven id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[10];
        this.arcProgressCpu = (ArcProgress) bindings[1];
        this.arcProgressRam = (ArcProgress) bindings[4];
        this.arcProgressStorage = (ArcProgress) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared. The id-only views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.titleCpu = (AppCompatTextView) bindings[2];
        this.tvCore = (AppCompatTextView) bindings[3];
        this.tvFreeRam = (AppCompatTextView) bindings[6];
        this.tvFreeStorage = (AppCompatTextView) bindings[9];
        this.tvUsageRam = (AppCompatTextView) bindings[5];
        this.tvUsageStorage = (AppCompatTextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class through the layout id when inflating with a parent.
        return DataBindingUtil.<FragmentDeviceBinding>inflate(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_device, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's binding tag, including a null tag, throws instead
        // of binding.
        if (!"layout/fragment_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value just marks the binding pending; the next pass only clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected, and callers that check the result can
        // tell that nothing was stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable slots there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and reset under the lock, which ends the pending state. No view
            // is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
