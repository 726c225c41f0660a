/*
 * Binds the kyc_bottomsheet_digilocker layout: it resolves the view tree into the parent class's
 * fields and sends taps on the two option rows to the current DigilockerViewModel. The public
 * constructor collects the views with mapBindings. The private constructor passes them up, creates
 * two click callbacks and calls invalidateAll, whose 0x2 bit makes the next executeBindings attach
 * the callbacks. Taps come back through _internalCallbackOnClick with the callback's source id.
 * setViewModel, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.generated.callback.OnClickListener;

public class KycBottomsheetDigilockerBindingImpl extends KycBottomsheetDigilockerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    // bit 0x1: view model changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. sViewsWithIds maps each view found by its id to its slot
        // in the bindings array; slots 0 to 2 are not listed because the root and the two option
        // rows are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_aadhaarlink, 5);
        sViewsWithIds.put(R.id.iv_star, 6);
        sViewsWithIds.put(R.id.rl_digilocker, 7);
        sViewsWithIds.put(R.id.iv_thumbup, 8);
        sViewsWithIds.put(R.id.tv_activate, 9);
        sViewsWithIds.put(R.id.tv_recommended, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.iv_thumbdown, 12);
        sViewsWithIds.put(R.id.tv_activate_manual, 13);
        sViewsWithIds.put(R.id.tv_submitdoc, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
    }

    public KycBottomsheetDigilockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each indexed view from 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private KycBottomsheetDigilockerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the array into the superclass's argument order. For example, tvName comes from
        // slot 4 and ivArrow from slot 15, the slots recorded in the static block. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags on the views found by tag, once mapping no longer needs them.
        this.layoutActivatedigilocker.setTag(null);
        this.layoutActivatemanual.setTag(null);
        // The NestedScrollView root sits in slot 0 and has no public field, so it is kept
        // privately here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, so a pending 0x1 is dropped;
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted: for any other id nothing is stored and false is returned.
        // A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel ViewModel) {
        // The field is written outside the lock. The click handlers read it when a tap happens, so
        // a new view model applies to the next tap even before a rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the viewModel property change, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel that arrives
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. After the constructor the flags are 0x2, and
        // 0x2 & 0x2 is nonzero, so both rows get their callbacks; a later setViewModel leaves 0x1,
        // and 0x1 & 0x2 is 0, so that pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutActivatedigilocker.setOnClickListener(mCallback31);
            this.layoutActivatemanual.setOnClickListener(mCallback32);
        }
    }

    // source 1: DigiLocker option, source 2: manual option
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and are ignored; the constructor creates only those
        // two.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel viewModel = mViewModel;

                // If no view model has been set, or it was set to null, a tap on the DigiLocker
                // row does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDigilockerClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel viewModel = mViewModel;

                // The same null guard applies to the manual row.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onManualClick();
                }
                break;
            }
        }
    }
}
