/*
 * Binds the activity_test_flashlight layout to a TestViewModel and mirrors its turnFlashLight
 * ObservableBoolean onto a label and an image. setViewModel and the change callbacks from the two
 * observed objects set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, re-reads the flag through the view model, and writes a text and a drawable chosen from it.
 * Listener slot 0 follows the view model and slot 1 follows its turnFlashLight field. The slot 1
 * registration is refreshed on every computing pass, so a replaced field is picked up. Views are
 * found only through their binding tags.
 */
package com.melvovex.batterylife.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.test.TestViewModel;

public class ActivityTestFlashlightBinding extends ViewDataBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Both this and sIncludes are null: with no included layouts and no id-only views, mapBindings
     * finds all three views through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AppCompatImageView ivFlashligh;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;

    private TestViewModel mViewModel;
    /**
     * Bit 0x1 means the view model changed, 0x2 means its turnFlashLight changed and 0x4 means a
     * full invalidation. The value -1 keeps a pass pending until the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityTestFlashlightBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two listener slots: 0 for the view model and 1 for its turnFlashLight.
        super(bindingComponent, root, 2);
        // Three slots: the root LinearLayout in 0, the label in 1 and the image in 2. Each tag is
        // cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivFlashligh = (AppCompatImageView) bindings[2];
        this.ivFlashligh.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR id of the viewModel variable
            case 3 :
                setViewModel((TestViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(TestViewModel viewModel) {
        // Moves the slot 0 listener to the new view model and drops the old one, so later property
        // changes reach onChangeViewModel. A null argument only removes the listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel variable, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public TestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by listener slot, as registered in setViewModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TestViewModel) object, fieldId);
            case 1 :
                return onChangeTurnFlashLig((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TestViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any property change of the view model, which is enough to redo
            // the whole pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTurnFlashLig(ObservableBoolean turnFlashLightViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets only its own bit. Any of the three bits makes executeBindings
                        // recompute both views.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valViewModelTurnFlashLigGet = false;
        com.melvovex.batterylife.view.test.TestViewModel viewModel = mViewModel;
        boolean valViewModelTurnFlashLigInt1 = false;
        java.lang.String valViewModelTurnFlashLigInt1StringPressToTurnOffFlashLightStringPressToTurnOnFlashLight = null;
        android.databinding.ObservableBoolean viewModelTurnFlashLig = null;
        Drawable valViewModelTurnFlashLigInt1Drawable0 = null;

        // The 0x7 mask covers all three causes, so any of them recomputes the label and image
        // together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read TurnFlashLight
                    viewModelTurnFlashLig = viewModel.turnFlashLight;
                }
                // Re-registering slot 1 on each pass follows the field if it was replaced. It
                // drops the listener when the view model or the field is null.
                updateRegistration(1, viewModelTurnFlashLig);


                if (viewModelTurnFlashLig != null) {
                    // read TurnFlashLight.get()
                    valViewModelTurnFlashLigGet = viewModelTurnFlashLig.get();
                }


                // read !TurnFlashLight.get()
                valViewModelTurnFlashLigInt1 = !valViewModelTurnFlashLigGet;
            if((dirtyFlags & 0x7L) != 0) {
                if(valViewModelTurnFlashLigInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read IF !TurnFlashLight.get()
                valViewModelTurnFlashLigInt1StringPressToTurnOffFlashLightStringPressToTurnOnFlashLight = ((valViewModelTurnFlashLigInt1) ? ("Press to turn on Flash Light") : ("Press to turn off Flash Light"));
                // read IF !TurnFlashLight.get()
                valViewModelTurnFlashLigInt1Drawable0 = ((valViewModelTurnFlashLigInt1) ? (DynamicUtil.getDrawableFromResource(ivFlashligh, R.drawable.ic_play)) : (DynamicUtil.getDrawableFromResource(ivFlashligh, R.drawable.ic_end)));
        }
        // Both writes use values picked from the negated flag. With turnFlashLight true, the label
        // reads "Press to turn off Flash Light" and the image shows ic_end. With it false, or with
        // a null view model or field, the label asks to turn it on and ic_play is shown.
        if ((dirtyFlags & 0x7L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivFlashligh, valViewModelTurnFlashLigInt1Drawable0);
                TextViewBindingAdapter.setText(this.mboundView1, valViewModelTurnFlashLigInt1StringPressToTurnOffFlashLightStringPressToTurnOnFlashLight);
        }
    }

    public static ActivityTestFlashlightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFlashlightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which pairs the new view with this class for the given
        // component.
        return (ActivityTestFlashlightBinding)DataBindingUtil.<ActivityTestFlashlightBinding>inflate(inflater, R.layout.activity_test_flashlight, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestFlashlightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFlashlightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds with the tag check.
        return bind(inflater.inflate(R.layout.activity_test_flashlight, null, false), bindingComponent);
    }
    public static ActivityTestFlashlightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestFlashlightBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, or is null, throws before any cast is made.
        if (!"layout/activity_test_flashlight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestFlashlightBinding(bindingComponent, view);
    }
}
