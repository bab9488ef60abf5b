/*
 * Connects the views of the fragment_memory layout to a MemoryViewModel and to a FragmentMemory
 * host. The constructor maps the inflated view tree into typed view fields, creates one click
 * callback and requests a first full pass. Setting a variable, or a change reported by the view
 * model or by its isBoosting or isGoodMemory booleans, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and rewrites only the
 * views whose inputs changed. Clicks on the optimize row go through _internalCallbackOnClick to
 * the host's onBoostClick.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvovex.batterylife.R;

public class FragmentMemoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs of views that have an ID but no binding expression to their slot in the
     * bindings array, here slots 8 to 13, after the bound views at 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.arc_left, 9);
        sViewsWithIds.put(R.id.arc_progress, 10);
        sViewsWithIds.put(R.id.tv_usage, 11);
        sViewsWithIds.put(R.id.tv_free, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }
    // views
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.RelativeLayout arcLeft;
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    public final android.widget.TextView btnOptimize;
    public final android.widget.LinearLayout linearOptimize;
    /**
     * Bound views that have no ID of their own are reachable only through these private fields,
     * named after their slot number.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.support.v7.widget.AppCompatImageView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlTop;
    public final android.support.v7.widget.AppCompatTextView tvFree;
    public final android.support.v7.widget.AppCompatTextView tvUsage;
    // variables
    private com.melvovex.batterylife.view.memory.MemoryViewModel mViewModel;
    private com.melvovex.batterylife.view.memory.FragmentMemory mMain;
    /**
     * Bit set of pending changes, decoded by the flag mapping at the end of the class; every
     * access is guarded by synchronized(this). It starts with all bits set until the constructor's
     * invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * The one click listener of this layout; it reports source id 1 to _internalCallbackOnClick
     * and is attached when flag 0x10 is processed.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMemoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the view model,
        // 1 for isBoosting, 2 for isGoodMemory.
        super(bindingComponent, root, 3);
        // mapBindings walks root and fills a 14-slot array: tagged bound views land at 0 to 7, and
        // ID-only views land at the slots listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[13];
        this.arcLeft = (android.widget.RelativeLayout) bindings[9];
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[10];
        this.btnOptimize = (android.widget.TextView) bindings[3];
        // Clears the tag that located this view during mapBindings, so the view's tag is free
        // again; ID-only views such as adView keep theirs untouched.
        this.btnOptimize.setTag(null);
        this.linearOptimize = (android.widget.LinearLayout) bindings[1];
        this.linearOptimize.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[8];
        this.tvFree = (android.support.v7.widget.AppCompatTextView) bindings[12];
        this.tvUsage = (android.support.v7.widget.AppCompatTextView) bindings[11];
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x10 is flag 4, so in executeBindings 0x10 & 0x13 and 0x10
            // & 0x15 are both nonzero, every view is recomputed, and the click listener is
            // attached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or field change until the next executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so a caller can tell that the variable is not part of
        // this layout; 3 selects the view model and 2 the host.
        if (3 == variableId) {
            setViewModel((com.melvovex.batterylife.view.memory.MemoryViewModel) variable);
        } else if (2 == variableId) {
            setMain((com.melvovex.batterylife.view.memory.FragmentMemory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.melvovex.batterylife.view.memory.MemoryViewModel ViewModel) {
        // Moves slot 0's listener from the old view model to the new one, so that later
        // notifications from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.melvovex.batterylife.view.memory.MemoryViewModel getViewModel() {
        return mViewModel;
    }

    public void setMain(com.melvovex.batterylife.view.memory.FragmentMemory Main) {
        // The host is not registered for change notifications, and bit 0x8 is in none of the masks
        // tested by executeBindings, so setting it updates no view; the click callback reads mMain
        // when the click happens.
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.melvovex.batterylife.view.memory.FragmentMemory getMain() {
        return mMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melvovex.batterylife.view.memory.MemoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelIsBoosting((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoodMemory((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melvovex.batterylife.view.memory.MemoryViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change that notifyChange and ObservableBoolean.set report;
        // any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelIsBoosting(android.databinding.ObservableBoolean ViewModelIsBoosting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelIsGoodMemory(android.databinding.ObservableBoolean ViewModelIsGoodMemory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that one pass works on one consistent view model and
        // host.
        com.melvovex.batterylife.view.memory.MemoryViewModel viewModel = mViewModel;
        boolean viewModelIsGoodMemoryGet = false;
        int viewModelIsGoodMemoryViewBlueViewRed = 0;
        int viewModelIsBoostingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsBoosting = null;
        android.databinding.ObservableBoolean viewModelIsGoodMemory = null;
        int viewModelIsBoostingNotViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsGoodMemoryViewIcGoodMemoryViewIcIssueMemory = null;
        java.lang.String viewModelIsGoodMemoryViewGoodMemoryViewLowOnMemory = null;
        com.melvovex.batterylife.view.memory.FragmentMemory main = mMain;
        boolean viewModelIsBoostingGet = false;
        java.lang.String viewModelIsBoostingViewBoostingViewBoost = null;
        int viewModelIsBoostingViewGONEViewVISIBLE = 0;

        // 0x17 covers flags 0, 1, 2 and 4: a new view model, isBoosting, isGoodMemory or a full
        // invalidation.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x13 covers the view model, isBoosting and full invalidation; if only isGoodMemory
            // changed, 0x4 & 0x13 is 0 and this part is skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBoosting
                    viewModelIsBoosting = viewModel.isBoosting;
                }
                // Re-registers slot 1 on each pass so the listener follows a replaced view model;
                // with a null view model the slot gets null, and isBoosting reads as false.
                updateRegistration(1, viewModelIsBoosting);
                if (viewModelIsBoosting != null) {
                    // read viewModel.isBoosting.get()
                    viewModelIsBoostingGet = viewModelIsBoosting.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsBoostingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.isBoosting.get() ? View.VISIBLE : View.GONE
                viewModelIsBoostingViewVISIBLEViewGONE = ((viewModelIsBoostingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isBoosting.get()
                boolean viewModelIsBoostingNot = !viewModelIsBoostingGet;
                // read viewModel.isBoosting.get() ? "Boosting" : "Boost"
                viewModelIsBoostingViewBoostingViewBoost = ((viewModelIsBoostingGet) ? ("Boosting") : ("Boost"));
                // read viewModel.isBoosting.get() ? View.GONE : View.VISIBLE
                viewModelIsBoostingViewGONEViewVISIBLE = ((viewModelIsBoostingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsBoostingNot) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !viewModel.isBoosting.get() ? View.GONE : View.VISIBLE
                viewModelIsBoostingNotViewGONEViewVISIBLE = ((viewModelIsBoostingNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x15 covers the view model, isGoodMemory and full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGoodMemory
                    viewModelIsGoodMemory = viewModel.isGoodMemory;
                }
                // Same re-registration as slot 1, for isGoodMemory in slot 2.
                updateRegistration(2, viewModelIsGoodMemory);
                if (viewModelIsGoodMemory != null) {
                    // read viewModel.isGoodMemory.get()
                    viewModelIsGoodMemoryGet = viewModelIsGoodMemory.get();
                }

                // read !viewModel.isGoodMemory.get()
                boolean viewModelIsGoodMemoryNot = !viewModelIsGoodMemoryGet;
                // The color is resolved through mboundView6 and the drawable through mboundView5,
                // so each resource comes from the context of the view that shows it.
                if ((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsGoodMemoryNot) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !viewModel.isGoodMemory.get() ? @color/red : @color/blue
                viewModelIsGoodMemoryViewBlueViewRed = ((viewModelIsGoodMemoryNot) ? (android.databinding.DynamicUtil.getColorFromResource(mboundView6, R.color.red)) : (android.databinding.DynamicUtil.getColorFromResource(mboundView6, R.color.blue)));
                // read !viewModel.isGoodMemory.get() ? @drawable/ic_issue_memory : @drawable/ic_good_memory
                viewModelIsGoodMemoryViewIcGoodMemoryViewIcIssueMemory = ((viewModelIsGoodMemoryNot) ? (android.databinding.DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_issue_memory)) : (android.databinding.DynamicUtil.getDrawableFromResource(mboundView5, R.drawable.ic_good_memory)));
                // read !viewModel.isGoodMemory.get() ? "Low on memory, boost" : "Good memory"
                viewModelIsGoodMemoryViewGoodMemoryViewLowOnMemory = ((viewModelIsGoodMemoryNot) ? ("Low on memory, boost") : ("Good memory"));
            }
        }
        // Uses the same mask as the computation above, so the values written here were computed in
        // this pass. With isBoosting true: button text "Boosting", progress bar mboundView2
        // visible, mboundView4 gone, list visible. With false: "Boost", progress gone, mboundView4
        // visible, list gone.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnOptimize, viewModelIsBoostingViewBoostingViewBoost);
            this.mboundView2.setVisibility(viewModelIsBoostingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsBoostingViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelIsBoostingNotViewGONEViewVISIBLE);
        }
        // A null view model leaves isGoodMemory false, so the views show red text, the issue icon
        // and "Low on memory, boost".
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIsGoodMemoryViewIcGoodMemoryViewIcIssueMemory);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIsGoodMemoryViewGoodMemoryViewLowOnMemory);
            this.mboundView6.setTextColor(viewModelIsGoodMemoryViewBlueViewRed);
        }
        // Set only on full invalidation. Swapping the host needs no re-attach because the callback
        // reads mMain at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.linearOptimize.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // main
        com.melvovex.batterylife.view.memory.FragmentMemory main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;



        // mMain is read once into a local; while it is null a click does nothing, and sourceId is
        // not consulted.
        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {




            main.onBoostClick();
        }
    }

    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static FragmentMemoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_memory under root and returns the binding that DataBindingUtil creates
        // for it.
        return android.databinding.DataBindingUtil.<FragmentMemoryBinding>inflate(inflater, com.melvovex.batterylife.R.layout.fragment_memory, root, attachToRoot, bindingComponent);
    }

    public static FragmentMemoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(com.melvovex.batterylife.R.layout.fragment_memory, null, false), bindingComponent);
    }

    public static FragmentMemoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMemoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view of fragment_memory carries this tag; any other view, including one with a
        // null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_memory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMemoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isBoosting
        flag 2 (0x4L): viewModel.isGoodMemory
        flag 3 (0x8L): main
        flag 4 (0x10L): null
    flag mapping end*/
}
