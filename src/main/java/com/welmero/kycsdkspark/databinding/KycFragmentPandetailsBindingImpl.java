/*
 * Binds a PANDetailsViewModel to a layout's three text inputs (etPan, etDob, etFather) and its
 * proceed button. Seven ObservableFields on the view model are watched: three strings for the
 * texts and four booleans for enabled states. A change to any of them sets one bit in mDirtyFlags,
 * and executeBindings later reads and pushes only the values whose bits are set. Going the other
 * way, five fixed callback objects, each tagged with a source id, route text edits and clicks back
 * into the view model. The view model is read when the event fires, so it may be null or be
 * swapped.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.generated.callback.OnClickListener;
import com.welmero.kycsdkspark.generated.callback.OnTextChanged;
import com.welmero.kycsdkspark.ui.modules.pan.PANDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements both listener interfaces so that each OnTextChanged or OnClickListener object built
 * with this binding can call back into _internalCallbackOnTextChanged or _internalCallbackOnClick,
 * passing its source id.
 */
public class KycFragmentPandetailsBindingImpl extends KycFragmentPandetailsBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    /**
     * No included layouts are resolved, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 5 to 14. Slots 0 to 4 hold the root and the four views
     * with bindings (0 root, 1 etPan, 2 etDob, 3 etFather, 4 btnProceed), as the constructor's
     * casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kycScrollview, 5);
        sViewsWithIds.put(R.id.tv_pan_details, 6);
        sViewsWithIds.put(R.id.tv_pan_details_info, 7);
        sViewsWithIds.put(R.id.iv_pan, 8);
        sViewsWithIds.put(R.id.ti_pan, 9);
        sViewsWithIds.put(R.id.iv_dob, 10);
        sViewsWithIds.put(R.id.rl_dob, 11);
        sViewsWithIds.put(R.id.ti_dob, 12);
        sViewsWithIds.put(R.id.iv_father, 13);
        sViewsWithIds.put(R.id.ti_fathername, 14);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Callback objects, each wrapping this binding and a source id: mCallback10 carries 1 (etPan
     * text), mCallback11 carries 2 (etDob click), mCallback12 carries 3 (etDob text), mCallback13
     * carries 4 (etFather text) and mCallback14 carries 5 (btnProceed click).
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback12;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback10;
    // bits 0-6 track the view model's observable fields, bit 7 the view model itself, bit 8 a full rebind
    private long mDirtyFlags = -1;

    public KycFragmentPandetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must cover every slot index, 0 to 14, used by the constructor and
        // sViewsWithIds; adding a view means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private KycFragmentPandetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching registration ids 0 to 6 in
        // executeBindings and the seven cases in onFieldChange.
        super(bindingComponent, root, 7, (AppCompatButton) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[1], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[8], (ScrollView) bindings[5], (RelativeLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[14], (TextInputLayout) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        // Clears the layout tags that mapBindings used to find these views.
        this.btnProceed.setTag(null);
        this.etDob.setTag(null);
        this.etFather.setTag(null);
        this.etPan.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 256.
        this.mCallback13 = new OnTextChanged(this, 4);
        this.mCallback11 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 5);
        this.mCallback12 = new OnTextChanged(this, 3);
        this.mCallback10 = new OnTextChanged(this, 1);
        // Replaces the initial -1 with 256 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Each onChange method marks its bit only when the notification carries BR._all, which is how
     * an ObservableField reports a whole-value change. Any other id returns false and marks
     * nothing. A true result tells the base class a rebind is due.
     */
    private boolean onChangeViewModelDob(ObservableField<String> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelEnableBtn(ObservableField<Boolean> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            // The bit number equals the local field id that onFieldChange routes here: enableBtn
            // is id 3, so bit 3 (value 8), tested by mask 392.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelEnableDOB(ObservableField<Boolean> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelEnableFatherName(ObservableField<Boolean> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelEnablePan(ObservableField<Boolean> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelFatherName(ObservableField<String> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelPan(ObservableField<String> observableField, int sdkInt) {
        if (sdkInt != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasViewModel = true;
        PANDetailsViewModel viewModel;
        if (sourceId == 2) {
            viewModel = this.mViewModel;
            if (viewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                viewModel.onDobClick();
            }
        } else if (sourceId == 5) {
            viewModel = this.mViewModel;
            if (viewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                viewModel.onProceedClick();
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        boolean hasViewModel = false;
        PANDetailsViewModel viewModel;
        if (sourceId != 1) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    viewModel = this.mViewModel;
                    if (viewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        viewModel.afterFatherNameChanged(callbackArg_0);
                    }
                }
            } else {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.afterDOBChanged(callbackArg_0);
                }
            }
        } else {
            viewModel = this.mViewModel;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                viewModel.afterPANChanged(callbackArg_0);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String dobViewModelGet = null;
        String fatherNameViewModelGet = null;
        boolean viewModelEnableBtnGet = false;
        boolean viewModelEnableFatherNameGet = false;
        String panViewModelGet = null;
        boolean oViewModelEnablePanGet = false;
        boolean viewModelEnableDOBGet = false;
        // Takes and clears the flags under the lock. A field change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PANDetailsViewModel viewModel = this.mViewModel;
        // 511 covers bits 0 to 8, so any dirty bit means some value must be re-read.
        if ((511 & dirtyFlags) != 0) {
            // 385 = 256 + 128 + 1, so dob is re-read on a full rebind, a new view model or a dob
            // change. Each later mask is 384 plus its own field's bit, for example 448 = 384 + 64
            // for pan.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> dob = viewModel != null ? viewModel.getDob() : null;
                // Points local field 0's listener at the current field object. With no view model
                // it passes null, which drops the old registration so a previous model's field
                // stops marking this binding dirty.
                updateRegistration(0, dob);
                if (dob != null) {
                    dobViewModelGet = dob.get();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                ObservableField<Boolean> enableDOB = viewModel != null ? viewModel.getEnableDOB() : null;
                updateRegistration(1, enableDOB);
                // safeUnbox turns null into false, so a missing view model or an unset field
                // disables the view.
                viewModelEnableDOBGet = ViewDataBinding.safeUnbox(enableDOB != null ? enableDOB.get() : null);
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableField<Boolean> enableFatherName = viewModel != null ? viewModel.getEnableFatherName() : null;
                updateRegistration(2, enableFatherName);
                viewModelEnableFatherNameGet = ViewDataBinding.safeUnbox(enableFatherName != null ? enableFatherName.get() : null);
            }
            if ((dirtyFlags & 392) != 0) {
                ObservableField<Boolean> enableBtn = viewModel != null ? viewModel.getEnableBtn() : null;
                updateRegistration(3, enableBtn);
                viewModelEnableBtnGet = ViewDataBinding.safeUnbox(enableBtn != null ? enableBtn.get() : null);
            }
            if ((dirtyFlags & 400) != 0) {
                ObservableField<Boolean> enablePan = viewModel != null ? viewModel.getEnablePan() : null;
                updateRegistration(4, enablePan);
                oViewModelEnablePanGet = ViewDataBinding.safeUnbox(enablePan != null ? enablePan.get() : null);
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> fatherName = viewModel != null ? viewModel.getFatherName() : null;
                updateRegistration(5, fatherName);
                if (fatherName != null) {
                    fatherNameViewModelGet = fatherName.get();
                }
            }
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> pan = viewModel != null ? viewModel.getPan() : null;
                updateRegistration(6, pan);
                if (pan != null) {
                    panViewModelGet = pan.get();
                }
            }
        }
        // Each view write is guarded by the same mask as its read, so views whose values did not
        // change are not touched. With a null view model, texts become null and inputs are
        // disabled.
        if ((dirtyFlags & 392) != 0) {
            this.btnProceed.setEnabled(viewModelEnableBtnGet);
        }
        // Listeners are attached only on a full rebind. The callback objects never change and read
        // mViewModel when they fire, so setting a new view model (bit 128) needs no re-attach.
        if ((dirtyFlags & 256) != 0) {
            this.btnProceed.setOnClickListener(this.mCallback14);
            this.etDob.setOnClickListener(this.mCallback11);
            // Only the on-text-changed slot is filled; the before and after watchers stay null.
            TextViewBindingAdapter.setTextWatcher(this.etDob, null, this.mCallback12, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etFather, null, this.mCallback13, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etPan, null, this.mCallback10, null, null);
        }
        if ((386 & dirtyFlags) != 0) {
            this.etDob.setEnabled(viewModelEnableDOBGet);
        }
        if ((385 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // writing back the same value does not reset the cursor.
            TextViewBindingAdapter.setText(this.etDob, dobViewModelGet);
        }
        if ((388 & dirtyFlags) != 0) {
            this.etFather.setEnabled(viewModelEnableFatherNameGet);
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etFather, fatherNameViewModelGet);
        }
        if ((400 & dirtyFlags) != 0) {
            this.etPan.setEnabled(oViewModelEnablePanGet);
        }
        if ((dirtyFlags & 448) != 0) {
            TextViewBindingAdapter.setText(this.etPan, panViewModelGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the 256 set by the constructor until
        // the first pass runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Every mask in executeBindings includes 256, so other
            // pending bits are covered anyway.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; the cases 0 to 6
        // must stay in step with those calls.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDob((ObservableField) observable, fieldId);
            case 1:
                return onChangeViewModelEnableDOB((ObservableField) observable, fieldId);
            case 2:
                return onChangeViewModelEnableFatherName((ObservableField) observable, fieldId);
            case 3:
                return onChangeViewModelEnableBtn((ObservableField) observable, fieldId);
            case 4:
                return onChangeViewModelEnablePan((ObservableField) observable, fieldId);
            case 5:
                return onChangeViewModelFatherName((ObservableField) observable, fieldId);
            case 6:
                return onChangeViewModelPan((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only BR.viewModel is accepted; returning false tells the caller this binding has no such
        // variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        // value must be a PANDetailsViewModel or null for the cast to succeed.
        setViewModel((PANDetailsViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PANDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 128 is part of every per-field mask, so the next pass re-reads and re-registers
            // all seven fields from the new model while the listeners stay attached.
            this.mDirtyFlags |= 128;
        }
        // Notifies anything observing this binding's viewModel property, using the id from BR.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
