/*
 * Binds the microphone test layout to a TestViewModel. It passes the view model's microphoneType
 * number, together with the text view and both image views, to ImageViewDataBinding.setMicrophone.
 * setViewModel and changes to the view model or its ObservableInt set bits in mDirtyFlags.
 * executeBindings then takes and clears those bits under a lock and repeats the setMicrophone
 * call. The static inflate and bind methods check the layout tag and run the constructor, which
 * maps the views and forces a first pass.
 */
package com.melvovex.batterylife.databinding;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.test.TestViewModel;

public class ActivityTestMicrophoneBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_record and iv_status are found by id, into slots 2 and 3. The root and
        // tvMessageRecord are found by their tags, into slots 0 and 1.
        sViewsWithIds.put(R.id.iv_record, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView ivRecord;
    public final android.support.v7.widget.AppCompatImageView ivStatus;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.AppCompatTextView tvMessageRecord;
    // variables
    private TestViewModel mViewModel;

    public ActivityTestMicrophoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed slots: 0 for the view model and 1 for its microphoneType number.
        super(bindingComponent, root, 2);
        // Four slots, one for each view cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivRecord = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.ivStatus = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageRecord = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Tags are cleared only on views found by tag; the two image views keep theirs.
        this.tvMessageRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass. Bits 0x1 and 0x2 come from
                // setViewModel/onChangeViewModel and onChangeMicrophoneTy.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 3 is accepted; its value must be a TestViewModel, or the cast throws. Every
        // other id returns false with nothing changed.
        case 3 :
            setViewModel((com.melvovex.batterylife.view.test.TestViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TestViewModel ViewModel) {
        // Slot 0 now watches the new view model, so its field-0 changes reach onChangeViewModel
        // and set bit 0x1.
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
        // Slot 1 holds an ObservableInt, so its changes go to onChangeMicrophoneTy; unknown slots
        // return false and ask for no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((TestViewModel) object, fieldId);
        case 1 :
            return onChangeMicrophoneTy((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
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
    private boolean onChangeMicrophoneTy(android.databinding.ObservableInt MicrophoneTyViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the number sets bit 0x2; other ids are ignored.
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
            // Taking and zeroing the flags together under the lock keeps a change that arrives
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelMicrophoneType = null;
        int viewModelMicrophoneTypeGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.microphoneType
                    viewModelMicrophoneType = viewModel.microphoneType;
                }
                // Slot 1 follows the number held by the current view model, or nothing when there
                // is no view model.
                updateRegistration(1, viewModelMicrophoneType);

                // A null view model or a null number leaves 0 as the value passed on. For example,
                // with no view model, setMicrophone receives 0.
                if (viewModelMicrophoneType != null) {
                    // read viewModel.microphoneType.get()
                    viewModelMicrophoneTypeGet = viewModelMicrophoneType.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Called on every pass with any bit in 0x7 set, so a full refresh repeats the call
                // with the current value.
                com.melvovex.batterylife.databinding.ImageViewDataBinding.setMicrophone(this.tvMessageRecord, this.ivStatus, viewModelMicrophoneTypeGet, this.ivRecord);
        }
    }

    public static ActivityTestMicrophoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMicrophoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTestMicrophoneBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_test_microphone, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestMicrophoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMicrophoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then runs bind's tag check before constructing.
        return bind(inflater.inflate(R.layout.activity_test_microphone, null, false), bindingComponent);
    }
    public static ActivityTestMicrophoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestMicrophoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this exact string throws a RuntimeException showing the tag that
        // was found.
        if (!"layout/activity_test_microphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestMicrophoneBinding(bindingComponent, view);
    }

    // Dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
