/*
 * Binds the battery fragment's layout to a BatteryViewModel and drives an included header binding
 * with the same model. The isBoosting flag toggles two areas between VISIBLE and GONE, and the
 * isFast flag keeps the fast-charging switch checked. scFastChargingListener sends user toggles of
 * the switch back into isFast, which makes the binding two-way. Change callbacks only OR bits into
 * mDirtyFlags under the object's lock. executeBindings then uses per-output masks so that each
 * view is touched only when one of its inputs changed. It finishes by flushing the header binding.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.battery.BatteryViewModel;

public class FragmentBatteryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView1;
    public final HeaderFragmentBatteryBinding headerBattery;
    private final LinearLayout mboundView0;
    private final CardView mboundView1;
    private final LinearLayout mboundView3;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewClear;
    public final RelativeLayout rlBatteryDetails;
    public final SwitchCompat scFastCharging;
    private BatteryViewModel mViewModel;
    /**
     * Runs when the switch's checked state changes. It writes the new state into viewModel.isFast
     * and does nothing if the model or that field is null. The set fires onChangeIsFastViewMo,
     * which rebinds the switch. The setChecked adapter leaves the switch alone when it already has
     * that state, so the round trip stops there.
     */
    private InverseBindingListener scFastChargingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean scFastChargingIsChecked = scFastCharging.isChecked();
            final BatteryViewModel viewModel = mViewModel;

            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                final ObservableBoolean viewModelIsFast = viewModel.isFast;

                final boolean viewModelIsFastJavaLangObjectNull = (viewModelIsFast) != (null);
                if (viewModelIsFastJavaLangObjectNull) {




                    viewModelIsFast.set(scFastChargingIsChecked);
                }
            }
        }
    };
    /**
     * Bit 1 is the view model, 2 is the header binding, 4 is isBoosting, 8 is isFast and 16 is a
     * full invalidate. The initial -1 makes hasPendingBindings true before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Ten binding slots in total. Slot 1, the CardView, includes header_fragment_battery,
        // whose binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"header_fragment_battery"}, new int[]{5}, new int[]{R.layout.header_fragment_battery});
        // Views that are found only by their id fill indices 6 to 9; the tagged views use 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.appCompatImageView, 7);
        sViewsWithIds.put(R.id.rl_battery_details, 8);
        sViewsWithIds.put(R.id.appCompatImageView1, 9);
    }

    public FragmentBatteryBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the number of observable slots: 0 is the view model, 1 is the header, 2
        // is isBoosting and 3 is isFast.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appCompatImageView = (AppCompatImageView) bindings[7];
        this.appCompatImageView1 = (AppCompatImageView) bindings[9];
        this.headerBattery = (HeaderFragmentBatteryBinding) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared only on the tagged views. The id-only views at indices 6 to 9
        // and the included header are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerViewClear = (RecyclerView) bindings[2];
        this.recyclerViewClear.setTag(null);
        this.rlBatteryDetails = (RelativeLayout) bindings[8];
        this.scFastCharging = (SwitchCompat) bindings[4];
        this.scFastCharging.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentBatteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBatteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBatteryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_battery, root, attachToRoot, bindingComponent);
    }

    public static FragmentBatteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBatteryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_battery, null, false), bindingComponent);
    }

    public static FragmentBatteryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBatteryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact binding tag throws, including one with no tag.
        if ("layout/fragment_battery_0".equals(view.getTag())) {
            return new FragmentBatteryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16, dropping other pending bits. Every mask that executeBindings tests
            // includes 16, so the next pass recomputes and sets all outputs and installs the
            // switch listener.
            this.mDirtyFlags = 16;
        }
        // The included header is invalidated with the parent so that both rebind on the same pass.
        headerBattery.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding too.
        if (headerBattery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 3 matches the id that setViewModel notifies; unknown ids return false.
            case 3:
                setViewModel((BatteryViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(BatteryViewModel ViewModel) {
        // Moves the slot-0 listener from the previous model to the new one before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public BatteryViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BatteryViewModel) object, fieldId);
            case 1:
                return onChangeHeaderBatter((HeaderFragmentBatteryBinding) object, fieldId);
            case 2:
                return onChangeIsBoostingVi((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIsFastViewMo((ObservableBoolean) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }

    private boolean onChangeViewModel(BatteryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 dirties the binding; other ids return false. The same holds for the
            // three handlers below.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeaderBatter(HeaderFragmentBatteryBinding HeaderBatter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is not in any mask tested by executeBindings. Header changes reach the
                    // screen only through the headerBattery.executePendingBindings call at the end
                    // of each pass.
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIsBoostingVi(ObservableBoolean IsBoostingVi, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIsFastViewMo(ObservableBoolean IsFastViewMo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so that changes made mid-pass queue the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BatteryViewModel viewModel = this.mViewModel;
        int viewModelIsBoostingViewModelGetJavaLangObjectVisibiRecyclerViewCla = 0;
        int viewModelIsBoostingViewModelGetJavaLangObjectVisibiViewMboundView3 = 0;
        ObservableBoolean viewModelIsBoosting = null;
        boolean viewModelIsBoostingViewModelGetJavaLangObject = false;
        ObservableBoolean viewModelIsFast = null;
        boolean viewModelIsFastViewModelGetJavaLangObject = false;
        boolean viewModelIsBoostingViewModelGetJavaLangObjectNota = false;
        // Mask 0x1d is bits 1, 4, 8 and 16, meaning the model, isBoosting, isFast or invalidate.
        // Only then are the model's flags read.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    viewModelIsBoosting = viewModel.isBoosting;
                }
                // Re-registering slot 2 on each pass makes the listener follow the current
                // isBoosting object, or detaches it when the model or the field is null.
                updateRegistration(2, viewModelIsBoosting);


                if (viewModelIsBoosting != null) {
                    viewModelIsBoostingViewModelGetJavaLangObject = viewModelIsBoosting.get();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelIsBoostingViewModelGetJavaLangObject) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // With isBoosting true, the clear list becomes VISIBLE and mboundView3 becomes
                // GONE. With false or a null model it is the reverse, so exactly one of the two is
                // shown.
                viewModelIsBoostingViewModelGetJavaLangObjectVisibiRecyclerViewCla = ((viewModelIsBoostingViewModelGetJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                viewModelIsBoostingViewModelGetJavaLangObjectNota = !viewModelIsBoostingViewModelGetJavaLangObject;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModelIsBoostingViewModelGetJavaLangObjectNota) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                viewModelIsBoostingViewModelGetJavaLangObjectVisibiViewMboundView3 = ((viewModelIsBoostingViewModelGetJavaLangObjectNota) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelIsFast = viewModel.isFast;
                }
                // Slot 3 follows isFast in the same way. A null model or a null field leaves the
                // switch unchecked.
                updateRegistration(3, viewModelIsFast);


                if (viewModelIsFast != null) {
                    viewModelIsFastViewModelGetJavaLangObject = viewModelIsFast.get();
                }
            }
        }

        // Mask 0x11 is the model or invalidate, so the header receives the model only when it is
        // replaced. It can receive null.
        if ((dirtyFlags & 0x11L) != 0) {
            this.headerBattery.setViewModel(viewModel);
        }
        // Mask 0x15 covers the model, isBoosting and invalidate; an isFast change does not touch
        // the visibility.
        if ((dirtyFlags & 0x15L) != 0) {




            this.mboundView3.setVisibility(viewModelIsBoostingViewModelGetJavaLangObjectVisibiViewMboundView3);
            this.recyclerViewClear.setVisibility(viewModelIsBoostingViewModelGetJavaLangObjectVisibiRecyclerViewCla);
        }
        // Mask 0x19 covers the model, isFast and invalidate.
        if ((dirtyFlags & 0x19L) != 0) {




            CompoundButtonBindingAdapter.setChecked(this.scFastCharging, viewModelIsFastViewModelGetJavaLangObject);
        }
        // Bit 16 is set only by invalidateAll, so the listeners are attached on the first pass and
        // again after any full invalidate. No plain change listener is installed.
        if ((dirtyFlags & 0x10L) != 0) {





            CompoundButtonBindingAdapter.setListeners(this.scFastCharging, (CompoundButton.OnCheckedChangeListener) null, scFastChargingListener);
        }
        // Runs on every pass, even when none of this binding's own bits were set.
        headerBattery.executePendingBindings();
    }
}
