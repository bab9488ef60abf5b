/*
 * Connects the battery header layout to a BatteryViewModel: the model's boosting state drives the
 * optimize button and progress bar, and its drain level drives two status texts. setViewModel
 * stores the model and sets flag 0x1. The model's isBoosting and typeDrain observables are
 * registered as local fields 1 and 2, and their changes set flags 0x2 and 0x4 through
 * onFieldChange. executeBindings takes and clears the dirty bits under the lock, re-reads only the
 * values those bits cover, and pushes them to the views. invalidateAll sets 0x8 to force a pass
 * over all of them.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.battery.BatteryViewModel;

public class HeaderFragmentBatteryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * These views are found by id rather than by binding tag, and each value is the view's slot in
     * the bindings array. Slots 4 to 13 are filled from here, while slots 0 to 3 hold the tagged
     * root, status text, progress bar and button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.semi, 4);
        sViewsWithIds.put(R.id.semi_circular, 5);
        sViewsWithIds.put(R.id.iv_speed, 6);
        sViewsWithIds.put(R.id.iv_continous, 7);
        sViewsWithIds.put(R.id.iv_trickle, 8);
        sViewsWithIds.put(R.id.iv_done, 9);
        sViewsWithIds.put(R.id.wave_loading_view, 10);
        sViewsWithIds.put(R.id.tv_power_issues, 11);
        sViewsWithIds.put(R.id.linear_optimize, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }

    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.TextView btnOptimize;
    public final android.widget.ImageView ivContinous;
    public final android.widget.ImageView ivDone;
    public final android.widget.ImageView ivSpeed;
    public final android.widget.ImageView ivTrickle;
    public final android.widget.LinearLayout linearOptimize;
    public final com.melvovex.batterylife.util.SemicircularProgressBar semi;
    public final com.melvovex.batterylife.util.SemicircularProgressBar semiCircular;
    public final android.support.v7.widget.AppCompatTextView tvPowerIssues;
    public final me.itangqi.waveloadingview.WaveLoadingView waveLoadingView;
    // variables
    private com.melvovex.batterylife.view.battery.BatteryViewModel mViewModel;
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.AppCompatTextView tvStatus;
    private final android.widget.ProgressBar progressBoosting;
    /**
     * Starts at -1, with every bit set, so a pending rebind is reported before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public HeaderFragmentBatteryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields: the view model (0), its isBoosting (1)
        // and its typeDrain (2). These match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 14 slots: indexes 0 to 3 come from binding tags and 4 to 13 from the ids
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[13];
        this.btnOptimize = (android.widget.TextView) bindings[3];
        this.btnOptimize.setTag(null);
        this.ivContinous = (android.widget.ImageView) bindings[7];
        this.ivDone = (android.widget.ImageView) bindings[9];
        this.ivSpeed = (android.widget.ImageView) bindings[6];
        this.ivTrickle = (android.widget.ImageView) bindings[8];
        this.linearOptimize = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.tvStatus.setTag(null);
        this.progressBoosting = (android.widget.ProgressBar) bindings[2];
        this.progressBoosting.setTag(null);
        this.semi = (com.melvovex.batterylife.util.SemicircularProgressBar) bindings[4];
        this.semiCircular = (com.melvovex.batterylife.util.SemicircularProgressBar) bindings[5];
        this.tvPowerIssues = (android.support.v7.widget.AppCompatTextView) bindings[11];
        this.waveLoadingView = (me.itangqi.waveloadingview.WaveLoadingView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter or listener sets 0x8, but it falls inside both masks 0xb and 0xd in
            // executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x8L;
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
            // The 3 is the id of the viewModel variable. Any other id falls through to false,
            // which tells the caller the variable was not handled.
            case 3 :
                setViewModel((BatteryViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(BatteryViewModel ViewModel) {
        // Registers the model as local field 0 so that its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 lies in both 0xb and 0xd, so a new model refreshes the button, the progress bar
            // and both status texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public BatteryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A true return tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BatteryViewModel) object, fieldId);
            case 1 :
                return onChangeIsBoosting((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTypeDrain((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BatteryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty; any other property id returns false and
            // schedules nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsBoosting(android.databinding.ObservableBoolean IsBoosting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 lies only in mask 0xb, so a boosting change refreshes the button and
                    // progress bar but not the status texts.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTypeDrain(android.databinding.ObservableInt TypeDrain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 lies only in mask 0xd, so a drain change touches only the status texts.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being set adds its bit to the fresh mDirtyFlags and gets a later pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressVisibility = 0;
        int viewModelTypeDrain = 0;
        android.databinding.ObservableBoolean viewModelIsBoosting = null;
        java.lang.String btnTitle = null;
        com.melvovex.batterylife.view.battery.BatteryViewModel viewModel = mViewModel;
        boolean viewModelIsBoosting1 = false;
        android.databinding.ObservableInt viewModelTypeDrain1 = null;

        // 0xf is the union of all four tracked bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x1 | 0x2 | 0x8, so this branch runs when the model was replaced, isBoosting
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBoosting
                    viewModelIsBoosting = viewModel.isBoosting;
                }
                // The registration is redone on every such pass, so the listener follows whichever
                // isBoosting the current model holds. It receives null when there is no model.
                updateRegistration(1, viewModelIsBoosting);

                if (viewModelIsBoosting != null) {
                    // read viewModel.isBoosting.get()
                    viewModelIsBoosting1 = viewModelIsBoosting.get();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModelIsBoosting1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isBoosting.get() ? View.VISIBLE : View.GONE
                progressVisibility = (viewModelIsBoosting1) ? View.VISIBLE : View.GONE;
                // read viewModel.isBoosting.get() ? "Optimizing" : "Optimize"
                btnTitle = (viewModelIsBoosting1) ? "Optimizing" : "Optimize";
            }
            // 0xd = 0x1 | 0x4 | 0x8, so this branch runs when the model was replaced, typeDrain
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeDrain
                    viewModelTypeDrain1 = viewModel.typeDrain;
                }
                updateRegistration(2, viewModelTypeDrain1);

                // A missing model or typeDrain leaves the drain type at 0, which setValue shows as
                // the "Excellent" state.
                if (viewModelTypeDrain1 != null) {
                    // read viewModel.typeDrain.get()
                    viewModelTypeDrain = viewModelTypeDrain1.get();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The button text and progress visibility always change together, because both come
            // from the same boolean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnOptimize, btnTitle);
            this.progressBoosting.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a typeDrain of 3 makes setValue show "Draining Fast" with "30+ Power
            // issues", both in the red_300 color.
            com.melvovex.batterylife.databinding.ImageViewDataBinding.setValue(this.tvStatus, this.tvPowerIssues, viewModelTypeDrain);
        }
    }

    public static HeaderFragmentBatteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFragmentBatteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderFragmentBatteryBinding>inflate(inflater, com.melvovex.batterylife.R.layout.header_fragment_battery, root, attachToRoot, bindingComponent);
    }
    public static HeaderFragmentBatteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFragmentBatteryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind receives a detached root to check and map.
        return bind(inflater.inflate(com.melvovex.batterylife.R.layout.header_fragment_battery, null, false), bindingComponent);
    }
    public static HeaderFragmentBatteryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderFragmentBatteryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag is rejected before any view is cast.
        if (!"layout/header_fragment_battery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFragmentBatteryBinding(bindingComponent, view);
    }
}
