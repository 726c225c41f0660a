/*
 * Binds the bank and branch search screen to a SelectIFSCViewModel. The view model's
 * isSearchEnabled field decides whether btnSearch is enabled. Text typed into etSelectBank and
 * etSelectBranch goes to afterBankChanged and afterBranchChanged. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and applies only the updates they select. The two text
 * callbacks carry source ids 1 and 2 and come back through _internalCallbackOnTextChanged, which
 * looks up the current view model at each keystroke.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class KycFragmentSearchBankBindingImpl extends KycFragmentSearchBankBinding implements com.welmero.kycsdkspark.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ti_select_bank, 6);
        sViewsWithIds.put(R.id.ti_select_branch, 7);
        sViewsWithIds.put(R.id.rv_bank_list, 8);
        sViewsWithIds.put(R.id.rv_branch_list, 9);
        sViewsWithIds.put(R.id.layout_multiple_ifsc, 10);
        sViewsWithIds.put(R.id.tv_choose_bank, 11);
        sViewsWithIds.put(R.id.rv_bank_branch, 12);
        sViewsWithIds.put(R.id.layout_search, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    // dirty flags: 0x1 viewModel.isSearchEnabled, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built with source id 1, so its events reach the bank case of _internalCallbackOnTextChanged;
     * mCallback51 uses id 2 for the branch case.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback50;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback51;

    public KycFragmentSearchBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers indices 0 to 14, since progress sits at index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KycFragmentSearchBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only id 0, the isSearchEnabled field, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (ProgressBar) bindings[14]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[5]
        );
        this.btnSearch.setTag(null);
        this.etSelectBank.setTag(null);
        this.etSelectBranch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 1);
        mCallback51 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 2);
        // Sets the full-rebind bit, so the first executeBindings sets the button state and
        // attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask and
            // makes every update path run on the next pass.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller the variable is not used by this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings re-read isSearchEnabled from the new view model and
            // move the field registration to it. The text callbacks need no rewiring because they
            // read mViewModel at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the isSearchEnabled field registered in executeBindings. Other ids
                // return false, so no rebind is scheduled.
                return onChangeViewModelIsSearchEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSearchEnabled(ObservableField<Boolean> ViewModelIsSearchEnabled, int fieldId) {
        // Only a whole-field change sets bit 0x1, and returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSearchEnabledGet = null;
        ObservableField<Boolean> viewModelIsSearchEnabled = null;
        boolean searchEnabled = false;
        com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSearchEnabled()
                viewModelIsSearchEnabled = viewModel.isSearchEnabled();
            }
            // Runs even when the field is null, so setting a null view model drops the listener on
            // the old field.
            updateRegistration(0, viewModelIsSearchEnabled);

            if (viewModelIsSearchEnabled != null) {
                // read viewModel.isSearchEnabled().get()
                viewModelIsSearchEnabledGet = viewModelIsSearchEnabled.get();
            }

            // safeUnbox turns a null Boolean into false. With no view model, no field, or a field
            // holding null, the button ends up disabled; a field holding true enables it.
            searchEnabled = ViewDataBinding.safeUnbox(viewModelIsSearchEnabledGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnSearch.setEnabled(searchEnabled);
        }
        // Watchers are attached only on a full rebind, so a later setViewModel, which sets only
        // 0x2, does not add duplicates.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSelectBank, null, mCallback50, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etSelectBranch, null, mCallback51, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int start, int count, int after) {
        // Source id 1 is the bank text and 2 the branch text, and any other id does nothing. Only
        // the text is passed on; start, count and after are dropped.
        switch (sourceId) {
            case 1: {
                com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                // While no view model is set, typed text is ignored instead of causing a null
                // dereference.
                if (viewModelJavaLangObjectNull) {
                    viewModel.afterBankChanged(((CharSequence)callbackArg_0));
                }
                break;
            }
            case 2: {
                com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.afterBranchChanged(((CharSequence)callbackArg_0));
                }
                break;
            }
        }
    }
}
