/*
 * Binds the headphone test layout to a TestViewModel and shows one of two drawables on
 * ivHeadphone, chosen by the view model's turnHeadphone flag. The static inflate and bind methods
 * build the object from the layout. The constructor maps the views and forces a first pass. After
 * that, setViewModel or a change in either observed object sets bits in mDirtyFlags. The
 * ViewDataBinding base then calls executeBindings, which reads and clears those bits under a lock
 * and reapplies the drawable. tvMessage is exposed to callers but never written here.
 */
package com.melvovex.batterylife.databinding;

import com.melvovex.batterylife.R;
import com.melvovex.batterylife.view.test.TestViewModel;

public class ActivityTestHeadphoneBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included into this one.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_message is found by its id, into slot 2. The root and ivHeadphone are found
        // through their layout tags, into slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 2);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView ivHeadphone;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.AppCompatTextView tvMessage;
    // variables
    private TestViewModel mViewModel;

    public ActivityTestHeadphoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: slot 0 is the view model itself and slot 1 is its
        // turnHeadphone boolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Three slots in all, one for each view cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivHeadphone = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // A view found by its tag has the tag cleared once mapped. tvMessage was found by id, so
        // its tag is left alone.
        this.ivHeadphone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage = (android.support.v7.widget.AppCompatTextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the image even before any
        // view model is given.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh, 0x1 a view model change and 0x2 a turnHeadphone
                // change. executeBindings treats all three alike through mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only id accepted, and its value is cast to TestViewModel, so a value of
        // another type throws ClassCastException. Any other id leaves the state untouched and
        // returns false.
        switch (variableId) {
        case 3 :
            setViewModel((com.melvovex.batterylife.view.test.TestViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TestViewModel ViewModel) {
        // Moves slot 0's listener to the new view model before storing it, so later changes on it
        // arrive through onChangeViewModel. Then come the dirty bit, a change notice under the
        // same id 3, and a rebind request.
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

    /**
     * Routes a change from an observed slot to its handler. A return of true tells the base class
     * that a rebind is needed; a slot with no handler returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((TestViewModel) object, fieldId);
        case 1 :
            return onChangeTurnHeadphon((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TestViewModel ViewModel, int fieldId) {
        // Field id 0 is the only one that marks the view model dirty; any other id is ignored and
        // returns false.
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
    private boolean onChangeTurnHeadphon(android.databinding.ObservableBoolean TurnHeadphonViewModel, int fieldId) {
        // Sets bit 0x2 when the boolean reports field id 0; other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits and drives another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelTurnHeadphone = null;
        android.graphics.drawable.Drawable viewModelTurnHeadphoneIvHeadphoneAndroidDrawableIcPlayIvHeadphoneAndroidDrawableIcEnd = null;
        boolean viewModelTurnHeadphoneInverse = false;

        // Every dirty bit falls inside 0x7, so any change at all rereads the view model and
        // recomputes the drawable.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.turnHeadphone
                    viewModelTurnHeadphone = viewModel.turnHeadphone;
                }
                // Re-registers slot 1 on the boolean that the current view model holds (null
                // included), so the binding tracks that object rather than one from a replaced
                // view model.
                updateRegistration(1, viewModelTurnHeadphone);

                if (viewModelTurnHeadphone != null) {
                    // read viewModel.turnHeadphone.get()
                    viewModelTurnHeadphoneInverse = viewModelTurnHeadphone.get();
                }

            // If the view model or its boolean is missing, the value stays false, the inverse
            // becomes true and ic_play is shown. If turnHeadphone is true, the inverse is false
            // and ic_end is shown.
            viewModelTurnHeadphoneInverse = !viewModelTurnHeadphoneInverse;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTurnHeadphoneInverse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read !viewModel.turnHeadphone ? @drawable/ic_play : @drawable/ic_end
                viewModelTurnHeadphoneIvHeadphoneAndroidDrawableIcPlayIvHeadphoneAndroidDrawableIcEnd = viewModelTurnHeadphoneInverse ? android.databinding.DynamicUtil.getDrawableFromResource(ivHeadphone, R.drawable.ic_play) : android.databinding.DynamicUtil.getDrawableFromResource(ivHeadphone, R.drawable.ic_end);
        }
        // The drawable is set on every pass that had a dirty bit, even when it has not changed.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHeadphone, viewModelTurnHeadphoneIvHeadphoneAndroidDrawableIcPlayIvHeadphoneAndroidDrawableIcEnd);
        }
    }

    /**
     * Uses the default binding component; the other overloads differ in whether a parent and a
     * component are passed.
     */
    public static ActivityTestHeadphoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestHeadphoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, which is
        // cast to this type.
        return (ActivityTestHeadphoneBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_test_headphone, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestHeadphoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestHeadphoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_test_headphone, null, false), bindingComponent);
    }
    public static ActivityTestHeadphoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestHeadphoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, or none, throws a RuntimeException
        // that names the tag found.
        if (!"layout/activity_test_headphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestHeadphoneBinding(bindingComponent, view);
    }

    // Dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
