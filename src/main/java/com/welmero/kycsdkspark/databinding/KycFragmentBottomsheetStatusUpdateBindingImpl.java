/*
 * Binds a bottom-sheet layout to a CongratsViewModel so that one observable date string is shown
 * in three text views. Setting the view model, or a change to its date field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It then re-registers the date field as observed local field 0 and writes the
 * field's current value into all three text views. The constructor maps the inflated tree into a
 * seven-slot array and ends with invalidateAll, so the first pass binds everything.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.thankyou.CongratsViewModel;

public class KycFragmentBottomsheetStatusUpdateBindingImpl extends KycFragmentBottomsheetStatusUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the three image views are found by resource id. The text views in slots 1 to 3 are
        // found by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_doc_receive, 4);
        sViewsWithIds.put(R.id.iv_doc_verified, 5);
        sViewsWithIds.put(R.id.iv_acc_activation, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public KycFragmentBottomsheetStatusUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0, the text views in slots 1 to 3 and the
        // image views in slots 4 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KycFragmentBottomsheetStatusUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is just the date field. The casts
        // must follow the superclass constructor's parameter order, which is why slot 6 is passed
        // first.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccActivationDate.setTag(null);
        this.tvDocReceivedDate.setTag(null);
        this.tvDocVerifiedDate.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping calls null. Because it is nonzero, it passes the
                // 0x7 mask in executeBindings, so all three views are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CongratsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CongratsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. The rebind that follows re-reads its date field and
            // moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot used by updateRegistration(0, ...) in executeBindings, so
                // the object here is always the date field.
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new date value sets 0x1. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        com.welmero.kycsdkspark.ui.modules.thankyou.CongratsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;

        // 0x7 covers all three bits. For example, a date change leaves 0x1, and 0x1 & 0x7 = 1, so
        // the text is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                // This runs even when viewModelDate is null, so replacing or clearing the view
                // model stops observing the old date field.
                updateRegistration(0, viewModelDate);


                // If the view model or its field is null, viewModelDateGet stays null and all
                // three views are given null text.
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccActivationDate, viewModelDateGet);
            TextViewBindingAdapter.setText(this.tvDocReceivedDate, viewModelDateGet);
            TextViewBindingAdapter.setText(this.tvDocVerifiedDate, viewModelDateGet);
        }
    }
}
