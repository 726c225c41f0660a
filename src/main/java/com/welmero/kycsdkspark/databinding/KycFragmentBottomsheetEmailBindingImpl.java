/*
 * Connects the email bottom-sheet views to EmailViewModel. It watches three ObservableFields of
 * the model (progress visibility, email text and proceed-enabled) and pushes their values into the
 * ProgressBar, the email field and the proceed button. setViewModel, invalidateAll and the
 * onChange handlers record changes as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which snapshots and clears the flags and updates only the views whose bits are
 * set. Input flows the other way through the click and text-change callbacks built in the
 * constructor, which forward to onProceedClick and afterEmailChanged on the current model, if
 * there is one.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class KycFragmentBottomsheetEmailBindingImpl extends KycFragmentBottomsheetEmailBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener, com.welmero.kycsdkspark.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4 to 7 of the array mapBindings returns. Slots 0 to 3 hold the root
        // layout, the email field, the proceed button and the progress bar, which are the views
        // the constructor clears the tag on.
        sViewsWithIds.put(R.id.layout_email, 4);
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.tv_open_account, 6);
        sViewsWithIds.put(R.id.ti_email, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback24;

    public KycFragmentBottomsheetEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private KycFragmentBottomsheetEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, matching local ids 0, 1 and
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The bound views' tags are cleared once the views are mapped. setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.btnProceed.setTag(null);
        this.etEmail.setTag(null);
        this.layoutEmailTop.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 1);
        // Starts with only flag 0x10 set. Because 0x10 lies in every read mask, the first
        // executeBindings attaches the listeners and reads all three model fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already triggers every read mask
                // (0x19, 0x1a and 0x1c) and the listener step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id returns false, so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.email.EmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.email.EmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the viewModel flag and is part of all three read masks, so a new model
            // re-reads and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is
        // progressVisibility, 1 is Email and 2 is ProceedEnable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProceedEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisibility, int fieldId) {
        // An ObservableField reports its own value change with BR._all. Any other field id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProceedEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProceedEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and is bound on a later pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProceedEnable = null;
        com.welmero.kycsdkspark.ui.modules.email.EmailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProceedEnableGet = false;
        java.lang.String viewModelEmailGet = null;

        // 0x1f covers flags 0 to 4; when none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is progressVisibility (0x1), viewModel (0x8) and the invalidateAll flag (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Called even when the field is null, so a field observed before is dropped
                    // when the model or field goes away.
                    updateRegistration(0, viewModelProgressVisibility);


                    // read ViewModel.progressVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.get() : null);
                // safeUnbox turns a null model, field or value into false. 0x40 marks the VISIBLE
                // branch and 0x20 the GONE branch of the ternary, as the flag mapping lists.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.progressVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelProgressVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the Email field (0x2), viewModel (0x8) or the invalidateAll flag (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelEmail);


                    // With a null model or field, viewModelEmailGet stays null and is passed as is
                    // to setText below.
                    if (viewModelEmail != null) {
                        // read ViewModel.Email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // 0x1c is ProceedEnable (0x4), viewModel (0x8) or 0x10. A null value unboxes to false,
            // which disables the button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ProceedEnable
                        viewModelProceedEnable = viewModel.getProceedEnable();
                    }
                    updateRegistration(2, viewModelProceedEnable);


                    // read ViewModel.ProceedEnable.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProceedEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProceedEnable != null ? viewModelProceedEnable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, ProceedEnable holding true enables the button, while false or null
            // disables it.
            this.btnProceed.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProceedEnableGet);
        }
        // The listeners depend on no model value, so they are attached only on the pass after
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnProceed.setOnClickListener(mCallback25);
            // Only the on-text-changed slot gets a callback; the before, after and
            // attribute-changed listeners are null.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, mCallback24, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the cursor in place when the model echoes back what the user typed.
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, progressVisibility holding true gives View.VISIBLE; false or null gives
            // View.GONE, so the bar takes no space.
            this.mboundView3.setVisibility(viewModelProgressVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welmero.kycsdkspark.ui.modules.email.EmailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onProceedClick();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welmero.kycsdkspark.ui.modules.email.EmailViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the new text is forwarded; start, before and count are discarded. With no model
            // set, the change is ignored.
            viewModel.afterEmailChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.Email
        flag 2 (0x4L): viewModel.ProceedEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.get()) ? '' : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.get()) ? View.VISIBLE : ''
    flag mapping end*/
}
