/*
 * Connects the address form's six text fields and its confirm button to an AddressViewModel in
 * both directions. Seven ObservableFields on the view model (address1 to address3, pin, state,
 * city and enableBtn) are registered in local slots 0 to 6. A change to one of them sets one bit
 * in mDirtyFlags, and requestRebind schedules executeBindings, which reads only the dirty fields
 * and writes them into the views. In the other direction, text edits and the button click reach
 * numbered callback objects, which come back into _internalCallbackOnTextChanged and
 * _internalCallbackOnClick and call the view model. Bit 0x80 marks a new view model and bit 0x100
 * a full rebind; every field mask includes both bits, so either one refreshes all the views.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

/**
 * Implements both callback listener interfaces, so this one object receives every edit and click;
 * the int source id handed back tells the events apart (1 to 6 are the text fields, 7 is the
 * button).
 */
public class KycFragmentAddressBindingImpl extends KycFragmentAddressBinding implements com.welmero.kycsdkspark.generated.callback.OnTextChanged.Listener, com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means the layout has no included sub-layout bindings to map.
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 8 to 26 of the
        // bindings array, while slots 0 to 7 hold the root and the seven bound views. For example,
        // et_aadhaar lands in slot 12 and reaches the parent constructor as its second view, but
        // it gets no text or listener binding here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.kycScrollview, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.txt_aadhaarinfo, 10);
        sViewsWithIds.put(R.id.ti_aadhaar, 11);
        sViewsWithIds.put(R.id.et_aadhaar, 12);
        sViewsWithIds.put(R.id.rl_addone, 13);
        sViewsWithIds.put(R.id.img_add, 14);
        sViewsWithIds.put(R.id.ti_addressone, 15);
        sViewsWithIds.put(R.id.rl_addtwo, 16);
        sViewsWithIds.put(R.id.ti_addresstwo, 17);
        sViewsWithIds.put(R.id.rl_addthree, 18);
        sViewsWithIds.put(R.id.ti_addressthree, 19);
        sViewsWithIds.put(R.id.rl_pin, 20);
        sViewsWithIds.put(R.id.img_pin, 21);
        sViewsWithIds.put(R.id.ti_pin, 22);
        sViewsWithIds.put(R.id.rl_state, 23);
        sViewsWithIds.put(R.id.ti_state, 24);
        sViewsWithIds.put(R.id.rl_city, 25);
        sViewsWithIds.put(R.id.ti_city, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback55;
    /**
     * Each mCallbackN carries source id N minus 51, so mCallback55 is id 4 (the pin field) and
     * mCallback58 is id 7 (the button).
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback56;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback57;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback54;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback53;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 27 views, one per slot from 0 to 26,
     * using sViewsWithIds for the views that only have ids; the private constructor then takes the
     * views out by slot.
     */
    public KycFragmentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private KycFragmentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, which matches slots 0 to 6 used by updateRegistration
        // and onFieldChange. The views that follow must keep the parent constructor's parameter
        // order, so slot numbers appear out of order: btnConfirm is slot 7 but comes first.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that the bound views carried for mapping; setRootTag then links the root
        // view back to this binding.
        this.btnConfirm.setTag(null);
        this.etAddressone.setTag(null);
        this.etAddressthree.setTag(null);
        this.etAddresstwo.setTag(null);
        this.etCity.setTag(null);
        this.etPin.setTag(null);
        this.etState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 4);
        mCallback56 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 5);
        mCallback57 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 6);
        mCallback52 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 1);
        mCallback58 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 7);
        mCallback54 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 3);
        mCallback53 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 2);
        // Schedules the first pass, which installs the listeners and copies every field into the
        // views; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with just 0x100. Since every mask in executeBindings
                // includes 0x100, one pass re-reads all seven fields and reinstalls the listeners
                // and text watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a view model change, until
            // executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id the binding is left unchanged and false
        // is returned, so the caller can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.address.AddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x80 instead of reading at once. The next pass re-reads every field from
            // the new model and, through updateRegistration, moves the observers off the old
            // model's fields; with null, every field reads as null and the registrations are
            // dropped.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local slot given to updateRegistration back to its field: 0 address2, 1 state,
        // 2 enableBtn, 3 pin, 4 address1, 5 address3, 6 city. Returning true makes a rebind be
        // requested, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress2(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress2, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set reports. Slot n sets bit 1<<n,
        // so address2 in slot 0 sets 0x1 and city in slot 6 sets 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableBtn, int fieldId) {
        // enableBtn in slot 2 sets 0x4, and that bit alone drives btnConfirm's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.databinding.ObservableField<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress1(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress3(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a field that changes during this pass
        // sets a fresh bit and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.welmero.kycsdkspark.ui.modules.address.AddressViewModel viewModel = mViewModel;
        java.lang.String viewModelAddress2Get = null;
        java.lang.String viewModelStateGet = null;
        boolean safeUnboxViewModelEnableBtnGet = false;
        java.lang.String viewModelPinGet = null;
        java.lang.String viewModelAddress1Get = null;
        java.lang.String viewModelAddress3Get = null;
        java.lang.String viewModelCityGet = null;
        ObservableField<String> viewModelAddress2 = null;
        ObservableField<String> viewModelState = null;
        ObservableField<Boolean> viewModelEnableBtn = null;
        java.lang.Boolean viewModelEnableBtnGet = null;
        ObservableField<String> viewModelPin = null;
        ObservableField<String> viewModelAddress1 = null;
        ObservableField<String> viewModelAddress3 = null;
        ObservableField<String> viewModelCity = null;

        // 0x1ff covers all nine bits; each inner block runs when its own field bit, 0x80 or 0x100
        // is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // For example, address2.set(...) gives dirtyFlags 0x1. Then 0x1 & 0x181 is nonzero, so
            // this block runs, while 0x1 & 0x182 is 0, so state is neither read nor written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address2
                        viewModelAddress2 = viewModel.getAddress2();
                    }
                    // Runs even when the field is null, so swapping the view model drops the
                    // observer on the old field; the registration makes later sets on address2
                    // come back through onFieldChange slot 0.
                    updateRegistration(0, viewModelAddress2);


                    if (viewModelAddress2 != null) {
                        // read viewModel.address2.get()
                        viewModelAddress2Get = viewModelAddress2.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            // safeUnbox turns a null view model, a null field or a null value into false, so the
            // button stays disabled until enableBtn holds true.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableBtn
                        viewModelEnableBtn = viewModel.getEnableBtn();
                    }
                    updateRegistration(2, viewModelEnableBtn);


                    if (viewModelEnableBtn != null) {
                        // read viewModel.enableBtn.get()
                        viewModelEnableBtnGet = viewModelEnableBtn.get();
                    }


                    // read safeUnbox(viewModel.enableBtn.get())
                    safeUnboxViewModelEnableBtnGet = ViewDataBinding.safeUnbox(viewModelEnableBtnGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        viewModelPin = viewModel.getPin();
                    }
                    updateRegistration(3, viewModelPin);


                    if (viewModelPin != null) {
                        // read viewModel.pin.get()
                        viewModelPinGet = viewModelPin.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address1
                        viewModelAddress1 = viewModel.getAddress1();
                    }
                    updateRegistration(4, viewModelAddress1);


                    if (viewModelAddress1 != null) {
                        // read viewModel.address1.get()
                        viewModelAddress1Get = viewModelAddress1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address3
                        viewModelAddress3 = viewModel.getAddress3();
                    }
                    updateRegistration(5, viewModelAddress3);


                    if (viewModelAddress3 != null) {
                        // read viewModel.address3.get()
                        viewModelAddress3Get = viewModelAddress3.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(6, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
        }
        // Uses the same mask as the read block, so setEnabled only runs with a value read in this
        // pass.
        if ((dirtyFlags & 0x184L) != 0) {
            this.btnConfirm.setEnabled(safeUnboxViewModelEnableBtnGet);
        }
        // Listeners and watchers are set only on a full rebind (0x100). A view model swap (0x80)
        // does not need them again, because the callbacks read mViewModel when the event fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnConfirm.setOnClickListener(this.mCallback58);
            // The callback fills the onTextChanged slot, with null before and after slots and no
            // attribute-change listener, so the view model's afterAdd1Changed runs on every text
            // change of etAddressone.
            TextViewBindingAdapter.setTextWatcher(this.etAddressone, null, this.mCallback52, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etAddressthree, null, this.mCallback54, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etAddresstwo, null, this.mCallback53, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etCity, null, this.mCallback57, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etPin, null, this.mCallback55, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etState, null, this.mCallback56, null, null);
        }
        // Each setText uses the same mask as its read block, so a field whose bit is clear keeps
        // its current text instead of receiving the null local. Writing text here also fires the
        // watcher installed above, which hands the value back to the view model.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressone, viewModelAddress1Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressthree, viewModelAddress3Get);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.etAddresstwo, viewModelAddress2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.etCity, viewModelCityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.etPin, viewModelPinGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etState, viewModelStateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.welmero.kycsdkspark.ui.modules.address.AddressViewModel viewModel = mViewModel;



        // sourceId selects the field: 1 address1, 2 address2, 3 address3, 4 pin, 5 state, 6 city.
        // Only the new text in callbackArg_0 is forwarded; the start, before and count arguments
        // are dropped, and with no view model set the edit is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.afterAdd1Changed(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.afterAdd1Changed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel.afterAdd2Changed(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull21 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull21) {



                    viewModel.afterAdd2Changed(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.afterAdd3Changed(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull31 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull31) {



                    viewModel.afterAdd3Changed(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.afterPinChanged(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull41 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull41) {



                    // Reached from mCallback55, which is the watcher on etPin.
                    viewModel.afterPinChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel.afterStateChanged(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull51 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull51) {



                    viewModel.afterStateChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.afterCityChanged(txt)
                // viewModel != null
                boolean viewModelJavaLangObjectNull61 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull61) {



                    // Reached from mCallback57, which is the watcher on etCity; city is the last
                    // text source id.
                    viewModel.afterCityChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welmero.kycsdkspark.ui.modules.address.AddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click. Because btnConfirm follows enableBtn, a disabled
        // button delivers no clicks here at all.
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmClick();
        }
    }
}
