/*
 * Connects the views of the fragment_settings layout to a SettingViewModel, with a two-way link
 * between the scTurnLock toggle and the view model's isC boolean. A new view model or a change to
 * isC sets dirty bits, and executeBindings pushes isC into the toggle's checked state. When the
 * user flips the toggle, the inverse listener writes the new checked state back into isC. That
 * listener is attached on full invalidation, and the other views are only exposed as fields.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvovex.batterylife.R;

public class FragmentSettingsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 11 hold views that have an ID but no binding expression; slot 0 is the root and
     * slot 1 the toggle.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.liner_turn_lock, 3);
        sViewsWithIds.put(R.id.iv_temperature, 4);
        sViewsWithIds.put(R.id.iv_quickModeUnit, 5);
        sViewsWithIds.put(R.id.tv_quickModeUnit, 6);
        sViewsWithIds.put(R.id.sc_quickMode, 7);
        sViewsWithIds.put(R.id.ln_moreAppFromMe, 8);
        sViewsWithIds.put(R.id.ln_shareThisApp, 9);
        sViewsWithIds.put(R.id.ln_rateApp, 10);
        sViewsWithIds.put(R.id.ln_feedback, 11);
    }
    // views
    public final android.widget.ImageView ivQuickModeUnit;
    public final android.widget.ImageView ivTemperature;
    public final android.widget.LinearLayout linearInputData;
    public final android.widget.RelativeLayout linerTurnLock;
    public final android.widget.LinearLayout lnFeedback;
    public final android.widget.LinearLayout lnMoreAppFromMe;
    public final android.widget.LinearLayout lnRateApp;
    public final android.widget.LinearLayout lnShareThisApp;
    public final android.widget.ToggleButton scQuickMode;
    public final android.widget.ToggleButton scTurnLock;
    public final android.widget.TextView textView;
    public final android.widget.TextView tvQuickModeUnit;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener scTurnLockandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the toggle's checked state into viewModel.isC and does nothing while the view
        // model or isC is null. The set reports a change, so the next pass writes the same value
        // back, and the checked-state adapter skips a value equal to the current one.
        @Override
        public void onChange() {
            // Inverse of viewModel.isC.get()
            //         is viewModel.isC.set((boolean) callbackArg_0)
            boolean viewModelIsCGet = scTurnLock.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isC != null
            boolean viewModelIsCJavaLangObjectNull = false;
            // viewModel.isC
            android.databinding.ObservableBoolean viewModelIsC = null;
            // viewModel
            com.melvovex.batterylife.view.settings.SettingViewModel viewModel = mViewModel;



            // mViewModel is read when the toggle changes, not when the listener was created, so it
            // always targets the current view model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsC = viewModel.isC;

                viewModelIsCJavaLangObjectNull = (viewModelIsC) != (null);
                if (viewModelIsCJavaLangObjectNull) {

                    viewModelIsC.set(((boolean) (viewModelIsCGet)));
                }
            }
        }
    };
    // variables
    private com.melvovex.batterylife.view.settings.SettingViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4; every access
     * is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the view model, 1 for isC.
        super(bindingComponent, root, 2);
        // Fills a 12-slot array: the root at 0, the toggle at 1, and ID-only views at the slots
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivQuickModeUnit = (android.widget.ImageView) bindings[5];
        this.ivTemperature = (android.widget.ImageView) bindings[4];
        this.linearInputData = (android.widget.LinearLayout) bindings[0];
        this.linearInputData.setTag(null);
        this.linerTurnLock = (android.widget.RelativeLayout) bindings[3];
        this.lnFeedback = (android.widget.LinearLayout) bindings[11];
        this.lnMoreAppFromMe = (android.widget.LinearLayout) bindings[8];
        this.lnRateApp = (android.widget.LinearLayout) bindings[10];
        this.lnShareThisApp = (android.widget.LinearLayout) bindings[9];
        this.scQuickMode = (android.widget.ToggleButton) bindings[7];
        this.scTurnLock = (android.widget.ToggleButton) bindings[1];
        this.scTurnLock.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.tvQuickModeUnit = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is flag 2: it passes the 0x7 mask, so the checked state is written, and it also
            // installs the toggle's listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.melvovex.batterylife.view.settings.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.melvovex.batterylife.view.settings.SettingViewModel ViewModel) {
        // Moves slot 0's listener to the new view model, so its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.melvovex.batterylife.view.settings.SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.melvovex.batterylife.view.settings.SettingViewModel) object, fieldId);
            case 1:
                return onChangeViewModelIsC((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.melvovex.batterylife.view.settings.SettingViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsC(android.databinding.ObservableBoolean ViewModelIsC, int fieldId) {
        // Reacts only to fieldId 0, the id that ObservableBoolean.set reports.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a change during the pass sets new bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewModelIsCGet = false;
        android.databinding.ObservableBoolean viewModelIsC = null;
        com.melvovex.batterylife.view.settings.SettingViewModel viewModel = mViewModel;


        // 0x7 covers the view model, isC and full invalidation; with a null view model or null
        // isC, the toggle is set to unchecked.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isC
                viewModelIsC = viewModel.isC;
            }
            // Re-registering slot 1 on each pass makes the listener follow a replaced view model
            // or a null isC.
            updateRegistration(1, viewModelIsC);

            if (viewModelIsC != null) {
                // read viewModel.isC.get()
                viewModelIsCGet = viewModelIsC.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scTurnLock, viewModelIsCGet);
        }
        // Installs a checked-change listener that forwards to the inverse listener, with no extra
        // listener of its own. This replaces any OnCheckedChangeListener the toggle had before.
        if ((dirtyFlags & 0x4L) != 0) {


            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scTurnLock, (android.widget.CompoundButton.OnCheckedChangeListener) null, scTurnLockandroidCheckedAttrChanged);
        }
    }


    /**
     * The overloads without a component use the default DataBindingComponent.
     */
    public static FragmentSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, com.melvovex.batterylife.R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }

    public static FragmentSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.melvovex.batterylife.R.layout.fragment_settings, null, false), bindingComponent);
    }

    public static FragmentSettingsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_settings carries this tag; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isC
        flag 2 (0x4L): null
    flag mapping end*/
}
