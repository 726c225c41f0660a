/*
 * Binds the bank-details screen layout to a BankViewModel, keeping seven ObservableFields of the
 * model in sync with two edit texts for the account number, the IFSC edit text, two name text
 * views, the enabled state of btnNext and the visibility of kycConstraintlayout. Field change
 * notifications and setViewModel only set bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes a snapshot of those bits, re-reads just the fields whose bits are
 * set, re-registers observers on them and writes the affected views. In the other direction,
 * clicks and text edits arrive through numbered callback objects and are forwarded to the view
 * model when one is set. Nothing shows until setViewModel (or setVariable with BR.viewModel)
 * supplies a model and a rebind runs.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

/**
 * Implements both callback listener interfaces, so this one object receives every click and
 * text-change event from its callback objects and tells them apart by the integer source id each
 * callback was built with.
 */
public class KycFragmentBankBindingImpl extends KycFragmentBankBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener, com.welmero.kycsdkspark.generated.callback.OnTextChanged.Listener {

    /**
     * Null because this layout has no included layouts, and it is passed as such to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 10–27 of the bindings array;
     * views that do carry expressions fill slots 0–9 and are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_link_account, 10);
        sViewsWithIds.put(R.id.tv_link_account_details, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.cl_basic_details, 13);
        sViewsWithIds.put(R.id.iv_shield, 14);
        sViewsWithIds.put(R.id.tv_shield, 15);
        sViewsWithIds.put(R.id.iv_bank_logo, 16);
        sViewsWithIds.put(R.id.ti_bank_acc_num, 17);
        sViewsWithIds.put(R.id.iv_bank_logo_confirm, 18);
        sViewsWithIds.put(R.id.ti_confirm_bank_acc, 19);
        sViewsWithIds.put(R.id.iv_bank_ifsc, 20);
        sViewsWithIds.put(R.id.rl_find_ifsc, 21);
        sViewsWithIds.put(R.id.ti_ifsc, 22);
        sViewsWithIds.put(R.id.iv_success, 23);
        sViewsWithIds.put(R.id.iv_bank_icon, 24);
        sViewsWithIds.put(R.id.iv_idea, 25);
        sViewsWithIds.put(R.id.tv_need_help, 26);
        sViewsWithIds.put(R.id.tv_info, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 4 that has only a click binding, so it is held here rather than as a
     * public field of the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback18;

    /**
     * mapBindings walks the view tree under root and fills a 28-slot array (indices 0–27), using
     * layout tags for slots 0–9 and sViewsWithIds for the rest; for example, R.id.cl_basic_details
     * lands in slot 13.
     */
    public KycFragmentBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private KycFragmentBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch, matching local field
        // ids 0–6 used by updateRegistration and onFieldChange. The casts that follow must appear
        // in the same order as the base-class constructor parameters, or views end up in the wrong
        // fields.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The tags that mapBindings used to find these views are removed now that the views are
        // held in fields.
        this.btnNext.setTag(null);
        this.clHelp.setTag(null);
        this.etBankAccNum.setTag(null);
        this.etConfirmBankAccNum.setTag(null);
        this.etIfsc.setTag(null);
        this.kycConstraintlayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBranchName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 1);
        mCallback21 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 4);
        mCallback22 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 2);
        // Sets flag 0x100, so the first executeBindings attaches all listeners and reads every
        // field, because 0x100 is part of every per-field mask.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in. Dropping the other bits loses nothing, because every
     * per-field mask (0x181 through 0x1c0) includes 0x100, so all fields are re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any notification or setter sets a bit until executeBindings
     * copies the flags and clears them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without storing the value. A
     * value of the wrong type fails at the cast into BankViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.bank.BankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x80, which is part of every per-field mask, so the next pass re-reads all seven
     * fields from the new model and moves their observers over to it. Flag 0x100 is not set here,
     * so the listeners already on the views stay as they are.
     */
    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.bank.BankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an ObservableField registered through updateRegistration changes. localFieldId
     * is the slot it was registered under, and slot n maps to dirty bit 1 << n (slot 3 maps to
     * 0x8). Returning true tells the base class to schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIfsc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBankDetailVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAccNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBranch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all, the id ObservableField uses when its whole value is set; any
     * other id is ignored and returns false. The six handlers below work the same way with bits
     * 0x2 through 0x40.
     */
    private boolean onChangeViewModelIfsc(androidx.databinding.ObservableField<java.lang.String> ViewModelIfsc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelConNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankDetailVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBankDetailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelAccNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.databinding.ObservableField<java.lang.String> ViewModelBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBranch(androidx.databinding.ObservableField<java.lang.String> ViewModelBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives while this pass runs
     * sets fresh bits for the next pass instead of being wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnableBtnIsNextView = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIfsc = null;
        java.lang.String viewModelBranchIsViewModelBranchGetAsString = null;
        int viewModelBankDetailVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIfscGetAsString = null;
        java.lang.Boolean viewModelEnableBtnIsNext = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccNumber = null;
        java.lang.String viewModelConNumberGetAsString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBank = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBankDetailVisibility = null;
        java.lang.Boolean viewModelBankDetailVisibilityGet = null;
        boolean viewModelBankDetailVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConNumber = null;
        java.lang.String viewModelAccNumberGetAsString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBranch = null;
        com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
        java.lang.String viewModelBankGetAsString = null;

        // 0x1ff covers flags 0–8, meaning the seven field bits plus the view-model bit 0x80 and
        // the full-rebind bit 0x100; all reading of the model happens inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block's mask joins its own field bit with 0x80 and 0x100. For example, 0x181 =
            // 0x100 | 0x80 | 0x1, so ifsc is re-read when ifsc itself changes, when the model is
            // replaced, or on a full rebind.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifsc
                        viewModelIfsc = viewModel.getIfsc();
                    }
                    // Re-registers slot 0 against whatever field is current, which replaces any
                    // observer on a previous model's field. When the model is null, the field is
                    // null and the slot is unregistered.
                    updateRegistration(0, viewModelIfsc);


                    if (viewModelIfsc != null) {
                        // read viewModel.ifsc.get()
                        viewModelIfscGetAsString = viewModelIfsc.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conNumber
                        viewModelConNumber = viewModel.getConNumber();
                    }
                    updateRegistration(1, viewModelConNumber);


                    if (viewModelConNumber != null) {
                        // read viewModel.conNumber.get()
                        viewModelConNumberGetAsString = viewModelConNumber.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model, a missing field or a
            // null value all leave btnNext disabled.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBtn
                        viewModelEnableBtn = viewModel.getEnableBtn();
                    }
                    updateRegistration(2, viewModelEnableBtn);


                    if (viewModelEnableBtn != null) {
                        // read viewModel.enableBtn.get()
                        viewModelEnableBtnIsNext = viewModelEnableBtn.get();
                    }


                    // read safeUnbox(viewModel.enableBtn.get())
                    viewModelEnableBtnIsNextView = ViewDataBinding.safeUnbox(viewModelEnableBtnIsNext);
            }
            // The same null-to-false rule applies here, so the details layout is hidden unless
            // bankDetailVisibility holds true.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankDetailVisibility
                        viewModelBankDetailVisibility = viewModel.getBankDetailVisibility();
                    }
                    updateRegistration(3, viewModelBankDetailVisibility);


                    if (viewModelBankDetailVisibility != null) {
                        // read viewModel.bankDetailVisibility.get()
                        viewModelBankDetailVisibilityGet = viewModelBankDetailVisibility.get();
                    }


                    // read safeUnbox(viewModel.bankDetailVisibility.get())
                    viewModelBankDetailVisible = ViewDataBinding.safeUnbox(viewModelBankDetailVisibilityGet);
                    // Records in the local copy of the flags which branch was taken: 0x400 for
                    // shown and 0x200 for hidden.
                    if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= viewModelBankDetailVisible ? 0x400L : 0x200L;
                    }
                    // true gives View.VISIBLE and false gives View.GONE, so a hidden layout takes
                    // up no space instead of being merely invisible.
                    viewModelBankDetailVisibilityViewVISIBLEViewGONE = viewModelBankDetailVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accNumber
                        viewModelAccNumber = viewModel.getAccNumber();
                    }
                    updateRegistration(4, viewModelAccNumber);


                    if (viewModelAccNumber != null) {
                        // read viewModel.accNumber.get()
                        viewModelAccNumberGetAsString = viewModelAccNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank = viewModel.getBank();
                    }
                    updateRegistration(5, viewModelBank);


                    if (viewModelBank != null) {
                        // read viewModel.bank.get()
                        viewModelBankGetAsString = viewModelBank.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.branch
                        viewModelBranch = viewModel.getBranch();
                    }
                    updateRegistration(6, viewModelBranch);


                    if (viewModelBranch != null) {
                        // read viewModel.branch.get()
                        viewModelBranchIsViewModelBranchGetAsString = viewModelBranch.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Writing to views starts here and uses the same masks as the reads above, so a view
            // is touched only when the value it shows was re-read in this pass.
            this.btnNext.setEnabled(viewModelEnableBtnIsNextView);
        }
        // Listeners are attached only on a full rebind. setTextWatcher installs only an
        // onTextChanged handler, with null for the before and after handlers, and replaces any
        // watcher it installed earlier, so repeated full rebinds do not stack watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnNext.setOnClickListener(mCallback23);
            this.clHelp.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.etBankAccNum, null, mCallback17, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etConfirmBankAccNum, null, mCallback18, null, null);
            // etIfsc gets both a click callback (id 3) and a text watcher (id 4).
            this.etIfsc.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.etIfsc, null, mCallback20, null, null);
            this.mboundView4.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current text. This keeps the cursor in place while the model echoes
            // back what the user just typed through afterAccountNumChanged.
            TextViewBindingAdapter.setText(this.etBankAccNum, viewModelAccNumberGetAsString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmBankAccNum, viewModelConNumberGetAsString);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etIfsc, viewModelIfscGetAsString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Applies the VISIBLE or GONE value worked out from bankDetailVisibility.
            this.kycConstraintlayout.setVisibility(viewModelBankDetailVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvBankName, viewModelBankGetAsString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.tvBranchName, viewModelBranchIsViewModelBranchGetAsString);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes clicks by source id: 7 (btnNext) goes to onNextClick, 3 (etIfsc) to onIfscClick,
        // 6 (clHelp) to onHelpClick and 5 (mboundView4) to onFindIfscClick. The model is read into
        // a local once, and the click is dropped when no model is set.
        switch(sourceId) {
            case 7: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
            case 3: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIfscClick();
                }
                break;
            }
            case 6: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClick();
                }
                break;
            }
            case 5: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFindIfscClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 1: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterAccountNumChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterIfscChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.welmero.kycsdkspark.ui.modules.bank.BankViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.afterConfirmAccountNumChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.ifsc
        flag 1 (0x2L): viewModel.conNumber
        flag 2 (0x4L): viewModel.enableBtn
        flag 3 (0x8L): viewModel.bankDetailVisibility
        flag 4 (0x10L): viewModel.accNumber
        flag 5 (0x20L): viewModel.bank
        flag 6 (0x40L): viewModel.branch
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): bank details hidden
        flag 10 (0x400L): bank details shown
    flag mapping end*/
    //end
}
