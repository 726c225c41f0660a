/*
 * Wires the email screen's three buttons to the view model by hand. The constructor attaches the
 * click listeners once, and each listener reads mViewModel only when clicked. A view model set
 * later through setViewModel is therefore picked up without re-attaching anything. A click before
 * any view model is set does nothing. Dirty flags work as in the other bindings, and
 * executeBindings only clears them.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;

/**
 * Binding for R.layout.kyc_fragment_emai_spark: its choices (Google account, another email, explore)
 * call the view model held for EmailFragment.
 */
public class KycFragmentEmaiSparkBindingImpl extends KycFragmentEmaiSparkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Any nonzero value means pending bindings; invalidateAll in the constructor replaces this
     * starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public KycFragmentEmaiSparkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the array has a single slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private KycFragmentEmaiSparkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The screen's choices call the view model, as the layout's click expressions would.
        root.findViewById(com.welmero.kycsdkspark.R.id.btn_google_email).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onGoogleEmailClick(); });
        // The layout must contain this id, because a null from findViewById would throw here
        // during construction.
        root.findViewById(com.welmero.kycsdkspark.R.id.btn_other_email).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onOtherEmailClick(); });
        // Like the two listeners above, this one checks mViewModel for null at click time, not at
        // binding time.
        root.findViewById(com.welmero.kycsdkspark.R.id.btn_explore).setOnClickListener(v -> { if (mViewModel != null) mViewModel.onExploreClick(); });
        // The root is tagged with this binding only after the listeners are attached.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flags that setViewModel and executeBindings also change.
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
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.email.EmailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.email.EmailViewModel viewModel) {
        // The listeners read this field on each click, so replacing or clearing it takes effect on
        // the next click.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The view model is not used in any expression, so the rebind that follows only clears the
        // flags.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing else runs here, because the click wiring was done once in the constructor.
            mDirtyFlags = 0;
        }
    }
}
