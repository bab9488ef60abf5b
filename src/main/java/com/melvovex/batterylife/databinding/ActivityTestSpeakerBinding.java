/*
 * Binds the speaker test layout to a TestViewModel and sets ivSpeaker to one of two drawables,
 * chosen by the view model's turnSpeaker flag. The view model sits in observed slot 0 and its
 * turnSpeaker boolean in slot 1. A change in either slot, setViewModel or invalidateAll sets a bit
 * in mDirtyFlags, and each set bit leads to an executeBindings pass. That pass reads and clears
 * the bits under a lock, re-registers slot 1, and applies the drawable. The static inflate and
 * bind methods check the root's layout tag before constructing.
 */
package com.melvovex.batterylife.databinding;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.test.TestViewModel;

public class ActivityTestSpeakerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the root and ivSpeaker are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.AppCompatImageView ivSpeaker;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private TestViewModel mViewModel;

    public ActivityTestSpeakerBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two watched slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Two slots: 0 for the root layout, 1 for ivSpeaker.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivSpeaker = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.ivSpeaker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both views were found by tag, so both tags are cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass therefore sets the image even with no view model yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; it falls inside the 0x7 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from the constructor until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Id 3 is the only id taken, and its value is cast to TestViewModel. Another id returns
        // false and changes nothing.
        case 3 :
            setViewModel((com.melvovex.batterylife.view.test.TestViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TestViewModel ViewModel) {
        // The listener in slot 0 moves to the new object first, so that object's later changes set
        // bit 0x1 through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public TestViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the view model and slot 1 the boolean; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((TestViewModel) object, fieldId);
        case 1 :
            return onChangeTurnSpeakerV((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the view model counts as a change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTurnSpeakerV(android.databinding.ObservableBoolean TurnSpeakerVViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 records a change to the boolean's value (field id 0); other ids return
            // false.
            case 0: {
                synchronized(this) {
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
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelTurnSpeaker = null;
        android.graphics.drawable.Drawable viewModelTurnSpeakerIvSpeakerAndroidDrawableIcPlayIvSpeakerAndroidDrawableIcEnd = null;
        boolean viewModelTurnSpeakerInverse = false;

        // Any of bits 0x1, 0x2 or 0x4 leads to a full re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.turnSpeaker
                    viewModelTurnSpeaker = viewModel.turnSpeaker;
                }
                // Points slot 1 at the current view model's boolean, or at nothing when the view
                // model is null.
                updateRegistration(1, viewModelTurnSpeaker);

                if (viewModelTurnSpeaker != null) {
                    // read viewModel.turnSpeaker.get()
                    viewModelTurnSpeakerInverse = viewModelTurnSpeaker.get();
                }

            // Worked through: if turnSpeaker is true, the inverse is false and ic_end is chosen.
            // If it is false, or the view model or boolean is null, the inverse is true and
            // ic_play is chosen.
            viewModelTurnSpeakerInverse = !viewModelTurnSpeakerInverse;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTurnSpeakerInverse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read !viewModel.turnSpeaker ? @drawable/ic_play : @drawable/ic_end
                viewModelTurnSpeakerIvSpeakerAndroidDrawableIcPlayIvSpeakerAndroidDrawableIcEnd = viewModelTurnSpeakerInverse ? android.databinding.DynamicUtil.getDrawableFromResource(ivSpeaker, R.drawable.ic_play) : android.databinding.DynamicUtil.getDrawableFromResource(ivSpeaker, R.drawable.ic_end);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the image on every pass with a dirty bit, so a full refresh re-applies the same
            // drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeaker, viewModelTurnSpeakerIvSpeakerAndroidDrawableIcPlayIvSpeakerAndroidDrawableIcEnd);
        }
    }

    public static ActivityTestSpeakerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestSpeakerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTestSpeakerBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_test_speaker, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestSpeakerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestSpeakerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_test_speaker, null, false), bindingComponent);
    }
    public static ActivityTestSpeakerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestSpeakerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged with exactly this string. Otherwise a RuntimeException reports
        // the tag that was found, null included.
        if (!"layout/activity_test_speaker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestSpeakerBinding(bindingComponent, view);
    }

    // Dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
