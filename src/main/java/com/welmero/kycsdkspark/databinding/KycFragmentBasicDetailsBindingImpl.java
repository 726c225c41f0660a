/*
 * Binds a KYC basic-details form (mobile number, name, OTP, referral code, a timer, a progress bar
 * and a proceed button) to a BasicDetailsViewModel held in mViewModel. Each of thirteen observable
 * fields on the view model gets a registration slot and a dirty bit. A change to one field sets
 * its bit through onFieldChange and asks for a rebind; executeBindings later reads only the dirty
 * fields and pushes their values onto the views. User actions flow the other way: click and
 * text-change listeners, each tagged with a source id, land in the two _internalCallback methods,
 * which forward to the view model. Every callback drops its event while mViewModel is null, so
 * setViewModel must be called first.
 */
package com.welmero.kycsdkspark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;

/**
 * Implements both callback listener interfaces so one object receives every click and text event.
 * The listener objects built in the constructor carry only a source id and route back here, where
 * a switch on that id picks the view model method to call.
 */
public class KycFragmentBasicDetailsBindingImpl extends KycFragmentBasicDetailsBinding implements com.welmero.kycsdkspark.generated.callback.OnClickListener.Listener, com.welmero.kycsdkspark.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 13 to 22 of the bindings array. These views have no bound
        // values here, so they are found by id rather than by tag, and they sit after the bound
        // views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 13);
        sViewsWithIds.put(R.id.tv_create_acc, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.ti_mobile, 16);
        sViewsWithIds.put(R.id.ti_name, 17);
        sViewsWithIds.put(R.id.rl_otp, 18);
        sViewsWithIds.put(R.id.ti_otp, 19);
        sViewsWithIds.put(R.id.tv_timer_label, 20);
        sViewsWithIds.put(R.id.tv_referral, 21);
        sViewsWithIds.put(R.id.layout_terms, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar in slot 11, shown or hidden by progressBarVisibility; it has no superclass
     * field, so this class keeps it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * The layout in slot 5, whose visibility follows tvTimerVisibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is created once in the constructor and attached only on a full invalidation.
     * The number in a field name is not its source id; mCallback9, for example, reports source id
     * 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Text listeners mCallback3, mCallback4, mCallback5 and mCallback8 report source ids 1, 2, 3
     * and 6, for the mobile, name, OTP and referral fields.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array: bound views by their
     * layout tags, and the views listed in sViewsWithIds by id.
     */
    public KycFragmentBasicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass fields, clears the tags used for mapping, creates
     * the listeners and schedules a first full bind.
     */
    private KycFragmentBasicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 matches the registration slots 0 to 12 that executeBindings fills through
        // updateRegistration, one slot per observed view-model field.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // The tags on bound views only served as markers for mapBindings. Clearing them frees each
        // view's tag for other use.
        this.btnProceed.setTag(null);
        this.cbReferral.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.etOtp.setTag(null);
        this.etReferral.setTag(null);
        // The root, the progress bar and the timer layout have no superclass field, so they are
        // kept in the mboundView fields here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.refLayout.setTag(null);
        this.tiReferral.setTag(null);
        this.tvResend.setTag(null);
        this.tvTimer.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 4);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // attaches them. The second constructor argument is the source id that the switches in the
        // callback methods match on.
        mCallback9 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 3);
        mCallback8 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 6);
        mCallback4 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 2);
        mCallback7 = new com.welmero.kycsdkspark.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.welmero.kycsdkspark.generated.callback.OnTextChanged(this, 1);
        // Leaves only the full-invalidation bit 0x4000 set, so the first pass reads every field
        // and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 instead of ORing it. Every refresh mask in executeBindings contains 0x4000,
     * so that one bit already forces all fields and listeners to be redone, and any other pending
     * bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // requestRebind schedules a later executeBindings instead of running it now, so several
        // invalidations in a row can fold into one pass.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, whether it marks a new view model, a full invalidation or a
     * single changed field. The lock pairs with the writers, so a bit set on another thread is
     * seen.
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
     * Sets a layout variable by its BR id. viewModel is the only variable here, so any other id
     * returns false and changes nothing. A value that is not a BasicDetailsViewModel makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x2000, which every refresh mask contains. The next
     * pass therefore re-reads all thirteen fields and moves each registration slot to the new
     * model's observables. Listeners are not reattached because they read mViewModel when an event
     * fires. Passing null makes later passes bind every boolean as false, every visibility as GONE
     * and every text as null.
     */
    @Override
    public void setViewModel(@Nullable com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, not assigned, so field bits that are already pending stay pending.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot number that updateRegistration gave a field when that field reports a
     * change. Slot n goes to the handler for that field, and each handler sets bit 1 << n; for
     * example, slot 10 (timerCount) sets 0x400. A true return asks for a rebind, and unknown slots
     * return false. The handlers below are not in slot order.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableReferral((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReferralLayoutVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTvResendVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTvTimerVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsProceedEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTimerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTiReferralVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelRefCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: enableName, which enables or disables etName. Only BR._all marks the field
     * dirty, and ObservableField reports its set calls under that id. Any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeViewModelEnableName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableName, int fieldId) {
        if (fieldId == BR._all) {
            // Bits are ORed under the same lock that executeBindings uses to take and clear them,
            // so a change arriving during a pass is kept for the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: enableReferral, which enables or disables etReferral.
     */
    private boolean onChangeViewModelEnableReferral(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableReferral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: tvResendVisibility, applied to tvResend.
     */
    private boolean onChangeViewModelTvResendVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTvResendVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: tvTimerVisibility, applied to the timer layout in mboundView5.
     */
    private boolean onChangeViewModelTvTimerVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTvTimerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: progressBarVisibility, applied to mboundView11.
     */
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: otp, the text of etOtp.
     */
    private boolean onChangeViewModelOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: referralLayoutVisibility, applied to refLayout.
     */
    private boolean onChangeViewModelReferralLayoutVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReferralLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: isProceedEnabled, which enables or disables btnProceed.
     */
    private boolean onChangeViewModelIsProceedEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProceedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: mobileNumber, the text of etMobile.
     */
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: fullName, the text of etName.
     */
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: timerCount, the text of tvTimer.
     */
    private boolean onChangeViewModelTimerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: tiReferralVisibility, applied to tiReferral.
     */
    private boolean onChangeViewModelTiReferralVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTiReferralVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: refCode, the text of etReferral.
     */
    private boolean onChangeViewModelRefCode(androidx.databinding.ObservableField<java.lang.String> ViewModelRefCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a scheduled rebind. It takes a snapshot of the dirty bits and reads from the view
     * model only the fields whose own bit, 0x2000 (new view model) or 0x4000 (full invalidation)
     * is set. It re-registers each field it reads for change events, then writes the results to
     * the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step. A field that changes after this point sets a
        // fresh bit and gets its own later pass, while this pass works on the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply to fields not read in this pass. They never reach a view, because
        // each write below is guarded by the same mask as the read that fills its value.
        boolean viewModelEnableNameGet = false;
        boolean viewModelEnableReferralGet = false;
        int viewModelReferralLayoutVisibility = 0;
        java.lang.String viewModelMobileNumberGet = null;
        int viewModelTvResendVisibility = 0;
        int viewModelProgressBarVisibility = 0;
        int viewModelTvTimerVisibility = 0;
        java.lang.String viewModelOtpGet = null;
        boolean viewModelIsProceedEnabledGet = false;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelTimerCountGet = null;
        int viewModelTiReferralVisibility = 0;
        // Read once, so the whole pass uses one view model even if mViewModel is replaced while it
        // runs.
        com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelRefCodeGet = null;

        // 0x7fff covers bits 0 to 14: the thirteen field bits plus 0x2000 and 0x4000. If none of
        // them is set, no field is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is 0x4000 | 0x2000 | 0x1, so enableName is re-read on a full invalidation, on
            // a new view model or on its own change. Each block below follows the same pattern
            // with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.enableName
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableName = null;
                    // With no view model the field stays null, and updateRegistration(0, null)
                    // then drops any listener left on the previous model's field.
                    if (viewModel != null) {

                        viewModelEnableName = viewModel.getEnableName();
                    }
                    // Registering in slot 0 is what routes later changes of this field to
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelEnableName);
                    // read viewModel.enableName.get()
                    viewModelEnableNameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableName != null ? viewModelEnableName.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel.enableReferral
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableReferral = null;
                    if (viewModel != null) {

                        viewModelEnableReferral = viewModel.getEnableReferral();
                    }
                    updateRegistration(1, viewModelEnableReferral);
                    // read viewModel.enableReferral.get()
                    viewModelEnableReferralGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableReferral != null ? viewModelEnableReferral.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.referralLayoutVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelReferralLayoutVisibilityField = null;
                    if (viewModel != null) {

                        viewModelReferralLayoutVisibilityField = viewModel.getReferralLayoutVisibility();
                    }
                    updateRegistration(2, viewModelReferralLayoutVisibilityField);


                    // read viewModel.referralLayoutVisibility.get()
                    boolean viewModelReferralLayoutVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReferralLayoutVisibilityField != null ? viewModelReferralLayoutVisibilityField.get() : null);
                    // Records in the local copy which branch was taken: 0x400000 when the layout
                    // is to show, 0x200000 when it is not. mDirtyFlags itself is not touched.
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(viewModelReferralLayoutVisibilityGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // safeUnbox turns a missing field or a null value into false, so the referral
                    // layout is GONE unless the value is exactly true.
                    int viewModelReferralLayoutVisibilityJavaLangObjectNull = 0;
                    // viewModel.referralLayoutVisibility.get() ? VISIBLE : GONE
                    if(viewModelReferralLayoutVisibilityGet) {
                        viewModelReferralLayoutVisibilityJavaLangObjectNull = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelReferralLayoutVisibilityJavaLangObjectNull = android.view.View.GONE;
                    }

                    viewModelReferralLayoutVisibility = viewModelReferralLayoutVisibilityJavaLangObjectNull;
            }
            // String fields are taken as they are, without unboxing, so a missing field or a null
            // value reaches setText as null.
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.mobileNumber
                    androidx.databinding.ObservableField<java.lang.String> viewModelMobileNumber = null;
                    if (viewModel != null) {

                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    updateRegistration(3, viewModelMobileNumber);
                    // read viewModel.mobileNumber.get()
                    viewModelMobileNumberGet = viewModelMobileNumber != null ? viewModelMobileNumber.get() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.tvResendVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelTvResendVisibilityField = null;
                    if (viewModel != null) {

                        viewModelTvResendVisibilityField = viewModel.getTvResendVisibility();
                    }
                    updateRegistration(4, viewModelTvResendVisibilityField);


                    // read viewModel.tvResendVisibility.get()
                    boolean viewModelTvResendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvResendVisibilityField != null ? viewModelTvResendVisibilityField.get() : null);
                    // The same branch recording: 0x10000 when the resend link is to show, 0x8000
                    // when it is not.
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelTvResendVisibilityGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    int viewModelTvResendVisibilityJavaLangObjectNull = 0;
                    // viewModel.tvResendVisibility.get() ? VISIBLE : GONE
                    if(viewModelTvResendVisibilityGet) {
                        viewModelTvResendVisibilityJavaLangObjectNull = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelTvResendVisibilityJavaLangObjectNull = android.view.View.GONE;
                    }

                    viewModelTvResendVisibility = viewModelTvResendVisibilityJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.progressBarVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressBarVisibilityField = null;
                    if (viewModel != null) {

                        viewModelProgressBarVisibilityField = viewModel.getProgressBarVisibility();
                    }
                    updateRegistration(5, viewModelProgressBarVisibilityField);


                    // read viewModel.progressBarVisibility.get()
                    boolean viewModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarVisibilityField != null ? viewModelProgressBarVisibilityField.get() : null);
                    // 0x40000 for a visible progress bar, 0x20000 otherwise.
                    if((dirtyFlags & 0x6020L) != 0) {
                        if(viewModelProgressBarVisibilityGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    int viewModelProgressBarVisibilityJavaLangObjectNull = 0;
                    // viewModel.progressBarVisibility.get() ? VISIBLE : GONE
                    if(viewModelProgressBarVisibilityGet) {
                        viewModelProgressBarVisibilityJavaLangObjectNull = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelProgressBarVisibilityJavaLangObjectNull = android.view.View.GONE;
                    }

                    viewModelProgressBarVisibility = viewModelProgressBarVisibilityJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.tvTimerVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelTvTimerVisibilityField = null;
                    if (viewModel != null) {

                        viewModelTvTimerVisibilityField = viewModel.getTvTimerVisibility();
                    }
                    updateRegistration(6, viewModelTvTimerVisibilityField);


                    // read viewModel.tvTimerVisibility.get()
                    boolean viewModelTvTimerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTvTimerVisibilityField != null ? viewModelTvTimerVisibilityField.get() : null);
                    // 0x1000000 for a visible timer layout, 0x800000 otherwise.
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(viewModelTvTimerVisibilityGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    int viewModelTvTimerVisibilityJavaLangObjectNull = 0;
                    // viewModel.tvTimerVisibility.get() ? VISIBLE : GONE
                    if(viewModelTvTimerVisibilityGet) {
                        viewModelTvTimerVisibilityJavaLangObjectNull = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelTvTimerVisibilityJavaLangObjectNull = android.view.View.GONE;
                    }

                    viewModelTvTimerVisibility = viewModelTvTimerVisibilityJavaLangObjectNull;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel.otp
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtp = null;
                    if (viewModel != null) {

                        viewModelOtp = viewModel.getOtp();
                    }
                    updateRegistration(7, viewModelOtp);
                    // read viewModel.otp.get()
                    viewModelOtpGet = viewModelOtp != null ? viewModelOtp.get() : null;
            }
            // The getter here is isProceedEnabled(). A null field or value leaves
            // viewModelIsProceedEnabledGet false, which disables btnProceed.
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.isProceedEnabled
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsProceedEnabled = null;
                    if (viewModel != null) {

                        viewModelIsProceedEnabled = viewModel.isProceedEnabled();
                    }
                    updateRegistration(8, viewModelIsProceedEnabled);
                    // read viewModel.isProceedEnabled.get()
                    viewModelIsProceedEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProceedEnabled != null ? viewModelIsProceedEnabled.get() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.fullName
                    androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
                    if (viewModel != null) {

                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(9, viewModelFullName);
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName != null ? viewModelFullName.get() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.timerCount
                    androidx.databinding.ObservableField<java.lang.String> viewModelTimerCount = null;
                    if (viewModel != null) {

                        viewModelTimerCount = viewModel.getTimerCount();
                    }
                    updateRegistration(10, viewModelTimerCount);
                    // read viewModel.timerCount.get()
                    viewModelTimerCountGet = viewModelTimerCount != null ? viewModelTimerCount.get() : null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.tiReferralVisibility
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelTiReferralVisibilityField = null;
                    if (viewModel != null) {

                        viewModelTiReferralVisibilityField = viewModel.getTiReferralVisibility();
                    }
                    updateRegistration(11, viewModelTiReferralVisibilityField);


                    // read viewModel.tiReferralVisibility.get()
                    boolean viewModelTiReferralVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTiReferralVisibilityField != null ? viewModelTiReferralVisibilityField.get() : null);
                    // 0x100000 for a visible tiReferral, 0x80000 otherwise.
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(viewModelTiReferralVisibilityGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    int viewModelTiReferralVisibilityJavaLangObjectNull = 0;
                    // viewModel.tiReferralVisibility.get() ? VISIBLE : GONE
                    if(viewModelTiReferralVisibilityGet) {
                        viewModelTiReferralVisibilityJavaLangObjectNull = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelTiReferralVisibilityJavaLangObjectNull = android.view.View.GONE;
                    }

                    viewModelTiReferralVisibility = viewModelTiReferralVisibilityJavaLangObjectNull;
            }
            // The mask is 0x7000 because refCode's own bit, 0x1000, joins 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel.refCode
                    androidx.databinding.ObservableField<java.lang.String> viewModelRefCode = null;
                    if (viewModel != null) {

                        viewModelRefCode = viewModel.getRefCode();
                    }
                    updateRegistration(12, viewModelRefCode);
                    // read viewModel.refCode.get()
                    viewModelRefCodeGet = viewModelRefCode != null ? viewModelRefCode.get() : null;
            }
        }
        // The view writes start here and use the same masks as the reads, so a view is touched
        // only when the value behind it was just read.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.btnProceed.setEnabled(viewModelIsProceedEnabledGet);
        }
        // Listeners are attached only on a full invalidation. They look up mViewModel when an
        // event fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnProceed.setOnClickListener(mCallback9);
            this.cbReferral.setOnClickListener(mCallback7);
            // Only the on-change slot of setTextWatcher is filled, so each text handler on the
            // view model is fed from onTextChanged with the current text. The before and after
            // slots and the attribute-changed listener are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, mCallback3, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, mCallback4, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, null, mCallback5, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferral, null, mCallback8, null, null);
            this.tvResend.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // If the view model writes typed text back into mobileNumber, the cursor is not reset
            // and the watcher does not fire again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // enableName controls etName and enableReferral controls etReferral; etMobile and
            // etOtp have no enabled binding.
            this.etName.setEnabled(viewModelEnableNameGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, viewModelOtpGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.etReferral.setEnabled(viewModelEnableReferralGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferral, viewModelRefCodeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The progress bar and the timer layout have no superclass field, so their mboundView
            // fields are used.
            this.mboundView11.setVisibility(viewModelProgressBarVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The whole timer layout follows tvTimerVisibility, while tvTimer's text follows
            // timerCount further down.
            this.mboundView5.setVisibility(viewModelTvTimerVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.refLayout.setVisibility(viewModelReferralLayoutVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.tiReferral.setVisibility(viewModelTiReferralVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.tvResend.setVisibility(viewModelTvResendVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // timerCount is shown as it is; a null value leaves tvTimer with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 4 is tvResend
        // (onSendOtpClick), 5 is cbReferral (checkbox) and 7 is btnProceed (onProceedClick). Any
        // other id does nothing, and the clicked view in callbackArg_0 is not passed on.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives with no view model set is dropped instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendOtpClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The checkbox click only calls checkbox(); referral views change only if the view
                // model then updates its visibility or enable fields.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkbox();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The proceed button can be clicked only while isProceedEnabled has bound it
                    // as enabled.
                    viewModel.onProceedClick();
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Text events map 1 to etMobile, 2 to etName, 3 to etOtp and 6 to etReferral. Only the new
        // text is forwarded; the start, before and count arguments are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Edits made before setViewModel is called, or after it is set to null, reach no
                // handler.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterMobileNumChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.afterNameChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Each handler gets the field's whole current CharSequence, so the view model
                    // sees the full value after each edit, not only the changed part.
                    viewModel.afterOtpChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Referral text goes to afterRefChanged whether or not etReferral is enabled
                    // or visible at that moment.
                    viewModel.afterRefChanged(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
