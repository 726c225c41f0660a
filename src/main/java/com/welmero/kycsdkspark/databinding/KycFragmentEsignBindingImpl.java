/*
 * Holds the e-sign screen's view model and, on each rebind, attaches a click listener to the
 * e-sign button. The constructor and setViewModel raise dirty flags and request a rebind.
 * executeBindings then clears the flags and sets the listener. The listener reads mViewModel at
 * click time, so a view model set later still gets the click.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

/**
 * Binding for R.layout.kyc_fragment_esign. Its one expression binds the e-sign button's click to the
 * view model's onESignClicked; the view model is held for ESignFragment.
 */
public class KycFragmentEsignBindingImpl extends KycFragmentEsignBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * invalidateAll in the constructor replaces this starting value with 0x2; any nonzero value
     * means pending.
     */
    private long mDirtyFlags = -1L;

    public KycFragmentEsignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the array has one slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private KycFragmentEsignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings, which is where the button first gets its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flags shared with setViewModel and executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.esign.ESignViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.esign.ESignViewModel viewModel) {
        // The field is set before the flag, so the rebind that follows attaches a listener that
        // sees this view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the listener is set, so a setViewModel during this step
        // schedules another rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs on every rebind and replaces the previous listener, so the button keeps one
        // listener. Before the first rebind the button has none. A click while mViewModel is null
        // is ignored.
        getRoot().findViewById(R.id.btn_esign).setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.onESignClicked();
        });
    }
}
