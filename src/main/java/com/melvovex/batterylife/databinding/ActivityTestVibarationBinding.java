/*
 * Binds the vibration-test layout to a TestViewModel so that its turnVibration flag picks the
 * image and the prompt text. setViewModel stores the model and watches it in observable slot 0.
 * executeBindings reads model.turnVibration, watches that field in slot 1, and then pushes a
 * drawable and a string to the two views. Every change path only ORs bits into mDirtyFlags under
 * the object's lock and then schedules a rebind. executeBindings takes those bits and clears them,
 * so several changes made before a frame collapse into one pass.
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

public class ActivityTestVibarationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView ivVibration;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private TestViewModel mViewModel;
    /**
     * Bit 1 means the view model was replaced or notified, bit 2 means turnVibration changed, and
     * bit 4 means a full invalidate. It starts at -1, with every bit set, so hasPendingBindings is
     * true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityTestVibarationBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 is the number of observable slots: slot 0 is the view model and slot 1 is
        // its turnVibration field.
        super(bindingComponent, root, 2);
        // The layout has three tagged views: index 0 is the root layout, 1 is the text view and 2
        // is the image. There are no includes and no id-only views, so both lookup tables are
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivVibration = (AppCompatImageView) bindings[2];
        // The view is already captured, so the binding tag that mapBindings matched on is cleared.
        this.ivVibration.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the "start" state even if no view model
        // is ever set.
        invalidateAll();
    }

    public static ActivityTestVibarationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestVibarationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTestVibarationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_test_vibaration, root, attachToRoot, bindingComponent);
    }

    public static ActivityTestVibarationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestVibarationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_test_vibaration, null, false), bindingComponent);
    }

    public static ActivityTestVibarationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTestVibarationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view, including
        // one with a null tag, throws.
        if ("layout/activity_test_vibaration_0".equals(view.getTag())) {
            return new ActivityTestVibarationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bits. The value 4 falls inside
            // mask 7, so the next pass recomputes both views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 3 is the same id that setViewModel announces. Any other id returns false so the
            // caller can tell that the variable is unknown here.
            case 3:
                setViewModel((TestViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(TestViewModel ViewModel) {
        // Moves the slot-0 listener from the previous model to the new one, or detaches it for
        // null, before the field is overwritten.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        // Only schedules the pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    public TestViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number tells which observable fired: 0 is the view model and 1 is
                // turnVibration.
                return onChangeViewModel((TestViewModel) object, fieldId);
            case 1:
                return onChangeTurnVibratio((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTurnVibratio(ObservableBoolean TurnVibratio, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelTurnVibratioBoolean0 = null;
        TestViewModel viewModel = this.mViewModel;
        ObservableBoolean turnVibrationViewModel = null;
        boolean turnVibrationViewModelTurnVibratio = false;
        Drawable androidDatabindingAdaptersViewIvVibrationAndroidDrawableIcDrawableIcSta = null;
        // Mask 7 is bits 1, 2 and 4, so a model swap, a flag toggle and invalidateAll all lead to
        // the same recompute.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                turnVibrationViewModel = viewModel.turnVibration;
            }
            // Re-registers slot 1 on every pass so the listener follows the model's current
            // turnVibration object. When the model or the field is null, the slot is detached and
            // the flag reads as false.
            updateRegistration(1, turnVibrationViewModel);
            if (turnVibrationViewModel != null) {
                turnVibrationViewModelTurnVibratio = turnVibrationViewModel.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (turnVibrationViewModelTurnVibratio) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }

            // For example, turnVibration true gives ic_play with "Press to stop vibaration ",
            // while false or a null model gives ic_start with "Press to start vibaration".
            if (turnVibrationViewModelTurnVibratio) {
                androidDatabindingAdaptersViewIvVibrationAndroidDrawableIcDrawableIcSta = DynamicUtil.getDrawableFromResource(ivVibration, R.drawable.ic_play);
            } else {
                androidDatabindingAdaptersViewIvVibrationAndroidDrawableIcDrawableIcSta = DynamicUtil.getDrawableFromResource(ivVibration, R.drawable.ic_start);
            }

            if (turnVibrationViewModelTurnVibratio) {
                viewModelTurnVibratioBoolean0 = "Press to stop vibaration ";
            } else {
                viewModelTurnVibratioBoolean0 = "Press to start vibaration";
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Both views are written together, under the same mask that computed their values.
            ImageViewBindingAdapter.setImageDrawable(this.ivVibration, androidDatabindingAdaptersViewIvVibrationAndroidDrawableIcDrawableIcSta);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTurnVibratioBoolean0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
