/*
 * Fills the IFSC bottom-sheet binding from the layout's view array and keeps the dirty-flag
 * bookkeeping ViewDataBinding expects, but binds no values. executeBindings only clears the flags,
 * onFieldChange handles no field, and setViewModel just stores the model without requesting a
 * rebind. The views the parent exposes are found through the ids in sViewsWithIds, and the root
 * ConstraintLayout in slot 0 is kept privately.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

public class KycFragmentBottomsheetIfscBindingImpl extends KycFragmentBottomsheetIfscBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 1 to 4 of the five-slot array mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.layout_IFSC_code, 1);
        sViewsWithIds.put(R.id.ti_input_ifsc, 2);
        sViewsWithIds.put(R.id.et_input_ifsc, 3);
        sViewsWithIds.put(R.id.rv_ifsc_code, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public KycFragmentBottomsheetIfscBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KycFragmentBottomsheetIfscBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so a
        // later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets. executeBindings clears it without touching
                // any view.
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
        // Returns true for viewModel even though no view here reads from the model.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.bank.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.bank.BankViewModel ViewModel) {
        // No dirty flag is set and no rebind is requested, so assigning a model leaves every view
        // as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls through to false, so no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
