/*
 * Binds kyc_select_bankstatement: it locates the layout's views into a 24-slot array, hands them
 * to the superclass in constructor order, and wires two click areas to the view model. Clicks on
 * layoutActivatedigilocker and layoutActivatemanual go through OnClickListener objects with source
 * ids 1 and 2 into _internalCallbackOnClick, which calls onDigilockerClick or onManualClick on the
 * current DocumentViewModel. mDirtyFlags, guarded by synchronized(this), records what changed: bit
 * 0x1 for the view model and bit 0x2 for a full invalidation, and executeBindings installs the
 * listeners only when 0x2 is set.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

public class KycSelectBankstatementBindingImpl extends KycSelectBankstatementBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.iv_calendar to 16, which the
     * constructor casts to ivCalendar. Slots 0 to 2 are absent because the root and the two
     * RelativeLayouts are found through their binding tags, which is why those tags are cleared in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_segments, 3);
        sViewsWithIds.put(R.id.iv_tick_one, 4);
        sViewsWithIds.put(R.id.tv_point_one, 5);
        sViewsWithIds.put(R.id.tv_point_two, 6);
        sViewsWithIds.put(R.id.view_dotted, 7);
        sViewsWithIds.put(R.id.iv_tick_two, 8);
        sViewsWithIds.put(R.id.tv_point_three, 9);
        sViewsWithIds.put(R.id.tv_point_four, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.tv_derivatives, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.layout_bottom, 14);
        sViewsWithIds.put(R.id.iv_star, 15);
        sViewsWithIds.put(R.id.iv_calendar, 16);
        sViewsWithIds.put(R.id.tv_activate, 17);
        sViewsWithIds.put(R.id.tv_recommended, 18);
        sViewsWithIds.put(R.id.iv_close_manual, 19);
        sViewsWithIds.put(R.id.iv_calendar_cancel, 20);
        sViewsWithIds.put(R.id.tv_activate_manual, 21);
        sViewsWithIds.put(R.id.tv_recommended_manual, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 1, routed to onDigilockerClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public KycSelectBankstatementBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 24 is the slot count, one more than the highest index 23 in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, sIncludes, sViewsWithIds));
    }
    private KycSelectBankstatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parameter of the superclass constructor; a
        // mixed-up slot would assign the wrong view or fail the cast at runtime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.layoutActivatedigilocker.setTag(null);
        this.layoutActivatemanual.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so DataBindingUtil can look the binding up from
        // it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending 0x1 bit; executeBindings acts only on 0x2, so the
                // listeners still get installed.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false so the caller knows
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test this bit, so setting a model installs nothing by
            // itself; the callbacks pick up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is no change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set by another thread after this
            // point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutActivatedigilocker.setOnClickListener(mCallback48);
            this.layoutActivatemanual.setOnClickListener(mCallback49);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that fired; ids other than 1 and 2 fall through
        // and do nothing.
        switch(sourceId) {
            // callback impl #1
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel viewModel = mViewModel;



                // The model is read once into a local, so a concurrent setViewModel(null) between
                // the check and the call cannot cause a NullPointerException; a click with no
                // model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDigilockerClick();
                }
                break;
            }
            // callback impl #2
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onManualClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
