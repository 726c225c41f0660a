/*
 * Binds a bottom-sheet layout to a PANDetailsViewModel so that taps on its two clickable text
 * views reach the view model. The constructor maps six views, creates two OnClickListener
 * callbacks with source ids 1 and 2, and calls invalidateAll. executeBindings then attaches the
 * callbacks, and each tap arrives in _internalCallbackOnClick, which reads the view model current
 * at that moment. mDirtyFlags is shared state guarded by synchronized (this): bit 0x2L asks for
 * the listeners to be attached, and bit 0x1L records a new view model.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PANDetailsViewModel;

public class KycBottomsheetPanaadhaarBindingImpl extends KycBottomsheetPanaadhaarBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here take slots 3 to 5, and slots 0 to 2 hold the remaining three views, so
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_message, 4);
        sViewsWithIds.put(R.id.txt_retry, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
     * to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public KycBottomsheetPanaadhaarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6,
                sIncludes, sViewsWithIds));
    }

    private KycBottomsheetPanaadhaarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtGoback.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback30 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 2);
        // Id 1 ends up on txtContinue and id 2 on txtGoback; these ids must match the switch cases
        // in _internalCallbackOnClick.
        this.mCallback29 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the 0x2L it sets makes the first
        // executeBindings hand them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PANDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PANDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1L is set, so this rebind leaves the listeners alone; they need no update
            // because clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is watched and none
        // can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2L, so the test is non-zero and both
        // listeners are set. After setViewModel alone the flags are 0x1L, 0x1L & 0x2L is 0, and
        // nothing runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtContinue.setOnClickListener(mCallback29);
            this.txtGoback.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        PANDetailsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // An unknown source id matches no case, and for a known id a null view model makes the tap
        // do nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                ViewModel = mViewModel;
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // viewModel != null
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onContinueClick();
                }
                break;
            }
            case 2: {
                // viewModel
                ViewModel = mViewModel;
                // viewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // viewModel != null
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onGoBackClick();
                }
                break;
            }
        }
    }

}
