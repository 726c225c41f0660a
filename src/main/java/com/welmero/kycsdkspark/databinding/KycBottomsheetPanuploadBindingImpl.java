/*
 * Wires the kyc_bottomsheet_panupload views to a PanUploadViewModel: txtContinue, txtRetry and
 * txtGoback forward taps to onContinueClick, onRetryClick and onGoBackClick. The constructor pulls
 * six views out of the layout, builds OnClickListener callbacks with source ids 1 to 3, and calls
 * invalidateAll. The first executeBindings fixes those callbacks on the views, and every tap lands
 * in _internalCallbackOnClick, which dispatches on the source id. Bits in mDirtyFlags, read and
 * written only under synchronized (this), carry the pending work between the setters and
 * executeBindings.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel;

public class KycBottomsheetPanuploadBindingImpl extends KycBottomsheetPanuploadBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Title and message sit in slots 4 and 5, and slots 0 to 3 hold the ConstraintLayout and
        // the three clickable text views, so six slots are mapped.
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_message, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    private long mDirtyFlags = -1L;

    public KycBottomsheetPanuploadBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private KycBottomsheetPanuploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor: 1 is txtContinue, 3 txtGoback, 5
        // txtMessage, 2 txtRetry and 4 txtTitle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtContinue.setTag(null);
        this.txtGoback.setTag(null);
        this.txtRetry.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback27 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 2);
        this.mCallback28 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 3);
        // In executeBindings, id 1 goes to txtContinue, id 2 to txtRetry and id 3 to txtGoback;
        // each id must agree with a case in _internalCallbackOnClick.
        this.mCallback26 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2L, the only bit executeBindings acts on, so the next
            // executeBindings reattaches all three listeners.
            mDirtyFlags = 2;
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
            setViewModel((PanUploadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PanUploadViewModel _viewModel) {
        this.mViewModel = _viewModel;
        synchronized (this) {
            // Only the view-model bit is raised, and listeners are not reattached because clicks
            // read mViewModel at tap time. A new or null view model therefore takes effect on the
            // next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a setter running during the
            // rebind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a fresh binding holds 0x2L, so the three listeners are set. After setViewModel
        // the flags are 0x1L, and 0x1L & 0x2L is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtContinue.setOnClickListener(mCallback26);
            this.txtGoback.setOnClickListener(mCallback28);
            this.txtRetry.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        PanUploadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A source id outside 1 to 3 falls through every case and does nothing, and with a null
        // view model each case also does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinueClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGoBackClick();
                }
                break;
            }
        }
    }

}
