/*
 * Connects the personal-details screen layout to a PersonaInfoViewModel. It reads sixteen
 * ObservableField<Boolean> values from the view model and uses them to show selection icons, check
 * radio buttons and the checkbox, and enable the proceed button. It also sends clicks and checked
 * changes back to the view model. One long, mDirtyFlags, records what changed: the field handlers
 * and setViewModel set bits under the object lock, requestRebind schedules executeBindings, and
 * executeBindings takes and clears the bits and writes only to views whose bits are set. The
 * constructor finds the views, builds the callbacks and then calls invalidateAll, so the first
 * binding pass sees every listener already built.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.kycsdkspark.BR;
import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.generated.callback.OnCheckedChangeListener;
import com.welmero.kycsdkspark.generated.callback.OnClickListener;
import com.welmero.kycsdkspark.ui.modules.personal.PersonaInfoViewModel;

/**
 * Binding for the personal-details layout that also receives its own callbacks. It passes itself,
 * with a small integer id, to each OnClickListener and OnCheckedChangeListener it builds, and gets
 * those ids back in _internalCallbackOnClick and _internalCallbackOnCheckedChanged. Seven inverse
 * listeners, declared at the end, write checkbox and radio button states back into view model
 * fields.
 */
public class KycFragmentPersonalBindingImpl extends KycFragmentPersonalBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings has nothing to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that take no binding expression.
     * mapBindings uses it to find them by id, so slots 25 to 46 here must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_income, 25);
        sViewsWithIds.put(R.id.tv_header, 26);
        sViewsWithIds.put(R.id.tv_sebi, 27);
        sViewsWithIds.put(R.id.tv_annual_income, 28);
        sViewsWithIds.put(R.id.guideline_center, 29);
        sViewsWithIds.put(R.id.layout_occupation, 30);
        sViewsWithIds.put(R.id.tv_occupation, 31);
        sViewsWithIds.put(R.id.iv_private, 32);
        sViewsWithIds.put(R.id.tv_private, 33);
        sViewsWithIds.put(R.id.iv_business, 34);
        sViewsWithIds.put(R.id.tv_business, 35);
        sViewsWithIds.put(R.id.guideline_occupation, 36);
        sViewsWithIds.put(R.id.iv_gov, 37);
        sViewsWithIds.put(R.id.tv_gov, 38);
        sViewsWithIds.put(R.id.iv_others, 39);
        sViewsWithIds.put(R.id.tv_others, 40);
        sViewsWithIds.put(R.id.layout_gender, 41);
        sViewsWithIds.put(R.id.tv_gender, 42);
        // For example, rg_gender goes to slot 43, and the private constructor casts that slot to
        // RadioGroup. Changing a slot here without changing that cast would hand the wrong view to
        // the superclass or throw a ClassCastException.
        sViewsWithIds.put(R.id.rg_gender, 43);
        sViewsWithIds.put(R.id.tv_marital_status, 44);
        sViewsWithIds.put(R.id.rg_status, 45);
        sViewsWithIds.put(R.id.tv_whats_app, 46);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback field's id is its name's number minus 32. For example, mCallback42 carries id
     * 10, which _internalCallbackOnClick sends to onProceedClick. The fields are final and are
     * assigned once in the constructor before invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The only checked-change callback, with id 9. It is attached to cbWhatsApp, which is why the
     * click switch has no case 9.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry for binding an inflated view tree. mapBindings walks root and fills a 47-slot
     * array: slots 0 to 24 hold the views that carry binding expressions, and slots 25 to 46 hold
     * the id-listed views. The private constructor then casts these into typed fields.
     */
    public KycFragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The super call stores each cast view into the field that
     * executeBindings and the listeners use, so every index must match the layout.
     */
    private KycFragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed fields. It matches the localFieldId cases 0 to 15 in
        // onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            );
        // Clears the tags of the 25 views in slots 0 to 24, one call each, after mapBindings has
        // used them to locate the views. The id-located views in slots 25 to 46 are not touched.
        this.btnProceed.setTag(null);
        this.cbWhatsApp.setTag(null);
        this.imgFour.setTag(null);
        this.imgOccBusiness.setTag(null);
        this.imgOccGov.setTag(null);
        this.imgOccOther.setTag(null);
        this.imgOccPrivate.setTag(null);
        this.imgOne.setTag(null);
        this.imgThree.setTag(null);
        this.imgTwo.setTag(null);
        this.layoutBusiness.setTag(null);
        this.layoutGov.setTag(null);
        this.layoutOthers.setTag(null);
        this.layoutPrivate.setTag(null);
        // Slot 0 is the layout root. It is the one bound view kept as a field here rather than
        // passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbMale.setTag(null);
        this.rbMarried.setTag(null);
        this.rbOther.setTag(null);
        this.rbSingle.setTag(null);
        this.rbTransgender.setTag(null);
        this.tvAboveTwentyfive.setTag(null);
        this.tvBelowOne.setTag(null);
        this.tvOneToTen.setTag(null);
        this.tvTenToTwentyfive.setTag(null);
        // setRootTag links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 7);
        // Ids 1 to 4 go to the income labels, 5 to 8 to the occupation layouts, 9 to the WhatsApp
        // checkbox and 10 to the proceed button. That is how executeBindings attaches them.
        mCallback42 = new OnClickListener(this, 10);
        mCallback37 = new OnClickListener(this, 5);
        mCallback40 = new OnClickListener(this, 8);
        mCallback38 = new OnClickListener(this, 6);
        mCallback41 = new OnCheckedChangeListener(this, 9);
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Called last so that the first binding pass, which attaches the callback fields, finds
        // them all built. It also replaces the all-ones starting value of mDirtyFlags with the
        // single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any bits already pending are dropped. This
                // loses nothing, because bit 17 alone re-runs every section of executeBindings.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind arranges for executeBindings to run later instead of binding during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The lock matches the one used by
        // every writer of mDirtyFlags, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted and the value is cast, so a
     * value of another type throws ClassCastException, while null is accepted and clears the
     * model. Any other id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonaInfoViewModel ViewModel) {
        // Stored before the dirty bit is set so that the pass requested below reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 (0x10000) is in every field mask, so all sixteen fields are re-read from the
            // new model. The listener block, gated on 0x20000 alone, is skipped. The callbacks
            // read mViewModel when they fire, so they need no re-attachment.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that its viewModel property changed; the rebind is
        // requested right after.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an ObservableField registered through updateRegistration notifies. localFieldId
     * is the registration slot, 0 to 15, and each slot has one handler that sets bit 1 shifted
     * left by that slot. Returning true makes the binding request a rebind; an unknown slot
     * returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectOne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectAbove25((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBusiness((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPrivate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsGov((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFemale((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTransgender((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsSingle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSelect10To25((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsMarried((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsOtherOcc((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsOther((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSelect1To10((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelWhatsAppNotification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0, which drives imgOne's visibility. It acts only on BR._all, the id
     * ObservableField reports when its value is set; any other property id is ignored and causes
     * no rebind.
     */
    private boolean onChangeViewModelIsSelectOne(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which drives imgFour's visibility.
     */
    private boolean onChangeViewModelIsSelectAbove25(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectAbove25, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4), which drives rbMale's checked state.
     */
    private boolean onChangeViewModelIsMale(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives imgOccBusiness's visibility.
     */
    private boolean onChangeViewModelIsBusiness(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives imgOccPrivate's visibility.
     */
    private boolean onChangeViewModelIsPrivate(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPrivate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which drives imgOccGov's visibility.
     */
    private boolean onChangeViewModelIsGov(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGov, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which drives rbFemale's checked state.
     */
    private boolean onChangeViewModelIsFemale(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFemale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives rbTransgender's checked state.
     */
    private boolean onChangeViewModelIsTransgender(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTransgender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which drives rbSingle's checked state.
     */
    private boolean onChangeViewModelIsSingle(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which enables or disables btnProceed.
     */
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which drives imgThree's visibility.
     */
    private boolean onChangeViewModelIsSelect10To25(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect10To25, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which drives rbMarried's checked state.
     */
    private boolean onChangeViewModelIsMarried(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMarried, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which drives imgOccOther's visibility.
     */
    private boolean onChangeViewModelIsOtherOcc(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOtherOcc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which drives rbOther's checked state.
     */
    private boolean onChangeViewModelIsOther(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which drives imgTwo's visibility.
     */
    private boolean onChangeViewModelIsSelect1To10(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect1To10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which drives cbWhatsApp's checked state.
     */
    private boolean onChangeViewModelWhatsAppNotification(androidx.databinding.ObservableField<java.lang.Boolean> viewModelWhatsAppNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes pending changes to the views in two phases. First it reads every needed value from
     * the view model and moves each observer registration to the current field. Then it writes
     * only to the views whose masks match, so a change to one field touches one view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A field that changes while this
        // pass runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsSelectOneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectOne = null;
        boolean viewModelIsSelectOneGet = false;
        int viewModelIsSelectAbove25ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelectAbove25 = null;
        boolean viewModelIsSelectAbove25Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMale = null;
        boolean viewModelIsMaleGet = false;
        int viewModelIsBusinessViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsBusiness = null;
        boolean viewModelIsBusinessGet = false;
        int viewModelIsPrivateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPrivate = null;
        boolean viewModelIsPrivateGet = false;
        int viewModelIsGovViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGov = null;
        boolean viewModelIsGovGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFemale = null;
        boolean viewModelIsFemaleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTransgender = null;
        boolean viewModelIsTransgenderGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSingle = null;
        boolean viewModelIsSingleGet = false;
        boolean viewModelBtnEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect10To25 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnEnable = null;
        int viewModelIsSelect10To25ViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelect10To25Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMarried = null;
        boolean viewModelIsMarriedGet = false;
        int viewModelIsOtherOccViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOtherOcc = null;
        boolean viewModelIsOtherOccGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOther = null;
        boolean viewModelIsOtherGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect1To10 = null;
        int viewModelIsSelect1To10ViewVISIBLEViewGONE = 0;
        boolean viewModelIsSelect1To10Get = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWhatsAppNotification = null;
        boolean viewModelWhatsAppNotificationGet = false;
        // Read once so the whole pass uses one view model even if setViewModel runs in the
        // meantime.
        PersonaInfoViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17, the only bits that handlers, setViewModel and invalidateAll
        // ever set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask joins one field bit with bits 16 and 17. For example, 0x30001 is bit 0
            // plus 0x10000 (model replaced) plus 0x20000 (full rebind), so isSelectOne is re-read
            // when it changed, when the model was swapped or after invalidateAll.
            if ((dirtyFlags & 0x30001L) != 0) {
                    // With no view model the field reference stays null, so the registration below
                    // is removed and safeUnbox turns the value into false.
                    if(viewModel != null){
                        // read viewModel.isSelectOne()
                        viewModelIsSelectOne = viewModel.isSelectOne();
                    }
                // Points slot 0's observer at the current field and drops whatever field it
                // watched before, such as one from an earlier view model. Changes in the old model
                // then stop reaching this binding.
                updateRegistration(0, viewModelIsSelectOne);


                    // read viewModel.isSelectOne().get()
                    viewModelIsSelectOneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectOne != null ? viewModelIsSelectOne.get() : null);
                if((dirtyFlags & 0x30001L) != 0) {
                    if(viewModelIsSelectOneGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.isSelectOne().get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectOneViewVISIBLEViewGONE = viewModelIsSelectOneGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Above-25 income selection, read only when bit 1, 16 or 17 is set. True gives
            // VISIBLE; false or a missing field gives GONE for imgFour.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isSelectAbove25()
                        viewModelIsSelectAbove25 = viewModel.isSelectAbove25();
                    }
                updateRegistration(1, viewModelIsSelectAbove25);


                    // read viewModel.isSelectAbove25().get()
                    viewModelIsSelectAbove25Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAbove25 != null ? viewModelIsSelectAbove25.get() : null);
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewModelIsSelectAbove25Get) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.isSelectAbove25().get() ? View.VISIBLE : View.GONE
                    viewModelIsSelectAbove25ViewVISIBLEViewGONE = viewModelIsSelectAbove25Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isMale feeds rbMale's checked state directly, with no visibility mapping. A null
            // field unboxes to false and unchecks the button.
            if ((dirtyFlags & 0x30004L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isMale()
                        viewModelIsMale = viewModel.isMale();
                    }
                updateRegistration(2, viewModelIsMale);


                    // read viewModel.isMale().get()
                    viewModelIsMaleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMale != null ? viewModelIsMale.get() : null);
            }
            // Business occupation flag. It becomes imgOccBusiness's visibility through the same
            // true-to-VISIBLE, otherwise-GONE mapping.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isBusiness()
                        viewModelIsBusiness = viewModel.isBusiness();
                    }
                updateRegistration(3, viewModelIsBusiness);


                    // read viewModel.isBusiness().get()
                    viewModelIsBusinessGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBusiness != null ? viewModelIsBusiness.get() : null);
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewModelIsBusinessGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewModel.isBusiness().get() ? View.VISIBLE : View.GONE
                    viewModelIsBusinessViewVISIBLEViewGONE = viewModelIsBusinessGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Private occupation flag, mapped to imgOccPrivate's visibility.
            if ((dirtyFlags & 0x30010L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isPrivate()
                        viewModelIsPrivate = viewModel.isPrivate();
                    }
                updateRegistration(4, viewModelIsPrivate);


                    // read viewModel.isPrivate().get()
                    viewModelIsPrivateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivate != null ? viewModelIsPrivate.get() : null);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewModelIsPrivateGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read viewModel.isPrivate().get() ? View.VISIBLE : View.GONE
                    viewModelIsPrivateViewVISIBLEViewGONE = viewModelIsPrivateGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Government occupation flag, mapped to imgOccGov's visibility.
            if ((dirtyFlags & 0x30020L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isGov()
                        viewModelIsGov = viewModel.isGov();
                    }
                updateRegistration(5, viewModelIsGov);


                    // read viewModel.isGov().get()
                    viewModelIsGovGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGov != null ? viewModelIsGov.get() : null);
                if((dirtyFlags & 0x30020L) != 0) {
                    if(viewModelIsGovGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewModel.isGov().get() ? View.VISIBLE : View.GONE
                    viewModelIsGovViewVISIBLEViewGONE = viewModelIsGovGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isFemale, used unchanged as rbFemale's checked state.
            if ((dirtyFlags & 0x30040L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isFemale()
                        viewModelIsFemale = viewModel.isFemale();
                    }
                updateRegistration(6, viewModelIsFemale);


                    // read viewModel.isFemale().get()
                    viewModelIsFemaleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFemale != null ? viewModelIsFemale.get() : null);
            }
            // isTransgender, used unchanged as rbTransgender's checked state.
            if ((dirtyFlags & 0x30080L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isTransgender()
                        viewModelIsTransgender = viewModel.isTransgender();
                    }
                updateRegistration(7, viewModelIsTransgender);


                    // read viewModel.isTransgender().get()
                    viewModelIsTransgenderGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransgender != null ? viewModelIsTransgender.get() : null);
            }
            // isSingle, used unchanged as rbSingle's checked state.
            if ((dirtyFlags & 0x30100L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isSingle()
                        viewModelIsSingle = viewModel.isSingle();
                    }
                updateRegistration(8, viewModelIsSingle);


                    // read viewModel.isSingle().get()
                    viewModelIsSingleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSingle != null ? viewModelIsSingle.get() : null);
            }
            // btnEnable controls btnProceed. A null field or a missing view model gives false, so
            // the button is disabled until the model provides a true value.
            if ((dirtyFlags & 0x30200L) != 0) {
                    if(viewModel != null){
                        // read viewModel.getBtnEnable()
                        viewModelBtnEnable = viewModel.getBtnEnable();
                    }
                updateRegistration(9, viewModelBtnEnable);


                    // read viewModel.btnEnable.get()
                    viewModelBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnable != null ? viewModelBtnEnable.get() : null);
            }
            // 10-to-25 income selection, mapped to imgThree's visibility.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isSelect10To25()
                        viewModelIsSelect10To25 = viewModel.isSelect10To25();
                    }
                updateRegistration(10, viewModelIsSelect10To25);


                    // read viewModel.isSelect10To25().get()
                    viewModelIsSelect10To25Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelect10To25 != null ? viewModelIsSelect10To25.get() : null);
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelIsSelect10To25Get) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.isSelect10To25().get() ? View.VISIBLE : View.GONE
                    viewModelIsSelect10To25ViewVISIBLEViewGONE = viewModelIsSelect10To25Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isMarried, used unchanged as rbMarried's checked state.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isMarried()
                        viewModelIsMarried = viewModel.isMarried();
                    }
                updateRegistration(11, viewModelIsMarried);


                    // read viewModel.isMarried().get()
                    viewModelIsMarriedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMarried != null ? viewModelIsMarried.get() : null);
            }
            // Other-occupation flag, mapped to imgOccOther's visibility. It is separate from
            // isOther, which drives rbOther.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isOtherOcc()
                        viewModelIsOtherOcc = viewModel.isOtherOcc();
                    }
                updateRegistration(12, viewModelIsOtherOcc);


                    // read viewModel.isOtherOcc().get()
                    viewModelIsOtherOccGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtherOcc != null ? viewModelIsOtherOcc.get() : null);
                if((dirtyFlags & 0x31000L) != 0) {
                    if(viewModelIsOtherOccGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewModel.isOtherOcc().get() ? View.VISIBLE : View.GONE
                    viewModelIsOtherOccViewVISIBLEViewGONE = viewModelIsOtherOccGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // isOther, used unchanged as rbOther's checked state.
            if ((dirtyFlags & 0x32000L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isOther()
                        viewModelIsOther = viewModel.isOther();
                    }
                updateRegistration(13, viewModelIsOther);


                    // read viewModel.isOther().get()
                    viewModelIsOtherGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOther != null ? viewModelIsOther.get() : null);
            }
            // 1-to-10 income selection, mapped to imgTwo's visibility.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if(viewModel != null){
                        // read viewModel.isSelect1To10()
                        viewModelIsSelect1To10 = viewModel.isSelect1To10();
                    }
                updateRegistration(14, viewModelIsSelect1To10);


                    // read viewModel.isSelect1To10().get()
                    viewModelIsSelect1To10Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelect1To10 != null ? viewModelIsSelect1To10.get() : null);
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelIsSelect1To10Get) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.isSelect1To10().get() ? View.VISIBLE : View.GONE
                    viewModelIsSelect1To10ViewVISIBLEViewGONE = viewModelIsSelect1To10Get ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // whatsAppNotification becomes cbWhatsApp's checked state. The checkbox's inverse
            // listener writes to this same field, completing the two-way link.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if(viewModel != null){
                        // read viewModel.getWhatsAppNotification()
                        viewModelWhatsAppNotification = viewModel.getWhatsAppNotification();
                    }
                updateRegistration(15, viewModelWhatsAppNotification);


                    // read viewModel.whatsAppNotification.get()
                    viewModelWhatsAppNotificationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWhatsAppNotification != null ? viewModelWhatsAppNotification.get() : null);
            }
        }
        // Uses the same mask that re-reads btnEnable, so the button takes the value just computed.
        if ((dirtyFlags & 0x30200L) != 0) {

            this.btnProceed.setEnabled(viewModelBtnEnableGet);
        }
        // Only a full rebind (bit 17) attaches listeners, so this runs after construction and
        // again after each invalidateAll. Replacing the view model alone leaves the attached
        // listeners as they are.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.btnProceed.setOnClickListener(mCallback42);
            // The checkbox gets both a plain listener, mCallback41, and an inverse listener. The
            // library wraps them so the plain one runs first and the inverse one then writes the
            // new state into whatsAppNotification. As a result, onWhatsAppNotificationChanged runs
            // before that field holds the new value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWhatsApp
                , mCallback41
                , cbWhatsAppandroidCheckedAttrChanged);
            // Occupation rows: layoutBusiness uses id 6 (onBusinessClick), layoutGov id 7
            // (onGovtClick), layoutOthers id 8 (onOthersClick) and layoutPrivate id 5
            // (onPrivetClick).
            this.layoutBusiness.setOnClickListener(mCallback38);
            this.layoutGov.setOnClickListener(mCallback39);
            this.layoutOthers.setOnClickListener(mCallback40);
            this.layoutPrivate.setOnClickListener(mCallback37);
            // Radio buttons get no plain listener, only an inverse one. A user's check or uncheck
            // is written straight into the matching field without calling any view model method.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFemale
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbFemaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMale
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbMaleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbMarried
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbMarriedandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbOther
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbOtherandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSingle
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbSingleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbTransgender
                , (android.widget.CompoundButton.OnCheckedChangeListener) null
                , rbTransgenderandroidCheckedAttrChanged);
            // Income labels: tvAboveTwentyfive uses id 4 (onIncome25LakhPlusClick), tvBelowOne id
            // 1 (onIncome1LakhClick), tvOneToTen id 3 (onIncome10LakhClick) and tvTenToTwentyfive
            // id 2 (onIncome25LakhClick).
            this.tvAboveTwentyfive.setOnClickListener(mCallback36);
            this.tvBelowOne.setOnClickListener(mCallback33);
            this.tvOneToTen.setOnClickListener(mCallback35);
            this.tvTenToTwentyfive.setOnClickListener(mCallback34);
        }
        // setChecked changes the box only when its state differs. Pushing back a value that the
        // inverse listener just stored therefore does not fire the listeners again.
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWhatsApp, viewModelWhatsAppNotificationGet);
        }
        // Each visibility write uses the same mask as its read above, so the value computed in
        // that read is the one applied.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.imgFour.setVisibility(viewModelIsSelectAbove25ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.imgOccBusiness.setVisibility(viewModelIsBusinessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.imgOccGov.setVisibility(viewModelIsGovViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.imgOccOther.setVisibility(viewModelIsOtherOccViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.imgOccPrivate.setVisibility(viewModelIsPrivateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // imgOne follows isSelectOne. With a null model all four income images end up GONE.
            this.imgOne.setVisibility(viewModelIsSelectOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.imgThree.setVisibility(viewModelIsSelect10To25ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.imgTwo.setVisibility(viewModelIsSelect1To10ViewVISIBLEViewGONE);
        }
        // Radio states are copied from their fields one at a time. A button whose bit is not set
        // in this pass keeps whatever state it has.
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, viewModelIsFemaleGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, viewModelIsMaleGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMarried, viewModelIsMarriedGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOther, viewModelIsOtherGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSingle, viewModelIsSingleGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTransgender, viewModelIsTransgenderGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes click ids assigned in the constructor. Each case reads mViewModel when the click
        // happens and does nothing while it is null. The clicked view argument is not used.
        switch(sourceId) {
            // Id 1 comes from tvBelowOne.
            case 1: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIncome1LakhClick();
                }
                break;
            }
            // Id 2 comes from tvTenToTwentyfive.
            case 2: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIncome25LakhClick();
                }
                break;
            }
            // Id 3 comes from tvOneToTen.
            case 3: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIncome10LakhClick();
                }
                break;
            }
            // Id 4 comes from tvAboveTwentyfive.
            case 4: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onIncome25LakhPlusClick();
                }
                break;
            }
            // Id 5 comes from layoutPrivate.
            case 5: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivetClick();
                }
                break;
            }
            // Id 6 comes from layoutBusiness.
            case 6: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBusinessClick();
                }
                break;
            }
            // Id 7 comes from layoutGov.
            case 7: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onGovtClick();
                }
                break;
            }
            // Id 8 comes from layoutOthers.
            case 8: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOthersClick();
                }
                break;
            }
            // Id 10 comes from btnProceed, whose enabled state follows btnEnable.
            case 10: {
                // viewModel
                PersonaInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onProceedClick();
                }
                break;
            }
            // Id 9 belongs to the checked-change callback and never arrives here; any other id is
            // ignored.
            default:
                break;
        }
    }
    /**
     * Handles the WhatsApp checkbox change. sourceId and both arguments go unread because id 9 is
     * the only checked-change callback. The new checked state reaches the model through the
     * inverse listener, not through this method.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        PersonaInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onWhatsAppNotificationChanged();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbWhatsAppandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into whatsAppNotification. Setting the field notifies slot 15,
        // and the resulting pass finds the box already matching and leaves it alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.whatsAppNotification.get()
            //         is viewModel.whatsAppNotification.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbWhatsApp.isChecked();
            // viewModel.whatsAppNotification
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelWhatsAppNotification = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.whatsAppNotification != null
            boolean viewModelWhatsAppNotificationJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            // If the view model or its field is null, the change is dropped. The view keeps the
            // user's state until a later binding pass overwrites it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWhatsAppNotification = viewModel.getWhatsAppNotification();

                viewModelWhatsAppNotificationJavaLangObjectNull = (viewModelWhatsAppNotification) != (null);
                if (viewModelWhatsAppNotificationJavaLangObjectNull) {

                    viewModelWhatsAppNotification.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbFemale. As an instance field initializer it runs after the super
     * constructor returns and before the constructor body, so it exists before any binding pass
     * attaches it.
     */
    private androidx.databinding.InverseBindingListener rbFemaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFemale.get()
            //         is viewModel.isFemale.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbFemale.isChecked();
            // viewModel.isFemale
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFemale = null;
            // viewModel.isFemale != null
            boolean viewModelIsFemaleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null handling as the checkbox: with no model or no field, the radio's new state
            // is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelIsFemale = viewModel.isFemale();

                viewModelIsFemaleJavaLangObjectNull = (viewModelIsFemale) != (null);
                if (viewModelIsFemaleJavaLangObjectNull) {

                    viewModelIsFemale.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbMale, writing its checked state into isMale. That triggers slot 2 and
     * a rebind that finds rbMale already matching.
     */
    private androidx.databinding.InverseBindingListener rbMaleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMale.get()
            //         is viewModel.isMale.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbMale.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMale
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMale = null;
            // viewModel.isMale != null
            boolean viewModelIsMaleJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMale = viewModel.isMale();

                viewModelIsMaleJavaLangObjectNull = (viewModelIsMale) != (null);
                if (viewModelIsMaleJavaLangObjectNull) {

                    viewModelIsMale.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbMarried, writing into isMarried, which slot 11 observes.
     */
    private androidx.databinding.InverseBindingListener rbMarriedandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMarried.get()
            //         is viewModel.isMarried.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbMarried.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMarried
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMarried = null;
            // viewModel.isMarried != null
            boolean viewModelIsMarriedJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsMarried = viewModel.isMarried();

                viewModelIsMarriedJavaLangObjectNull = (viewModelIsMarried) != (null);
                if (viewModelIsMarriedJavaLangObjectNull) {

                    viewModelIsMarried.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbOther, writing into isOther. That field is not the isOtherOcc flag
     * behind imgOccOther.
     */
    private androidx.databinding.InverseBindingListener rbOtherandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isOther.get()
            //         is viewModel.isOther.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbOther.isChecked();
            // viewModel.isOther
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOther = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isOther != null
            boolean viewModelIsOtherJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsOther = viewModel.isOther();

                viewModelIsOtherJavaLangObjectNull = (viewModelIsOther) != (null);
                if (viewModelIsOtherJavaLangObjectNull) {

                    viewModelIsOther.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbSingle, writing into isSingle, which slot 8 observes.
     */
    private androidx.databinding.InverseBindingListener rbSingleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSingle.get()
            //         is viewModel.isSingle.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbSingle.isChecked();
            // viewModel.isSingle != null
            boolean viewModelIsSingleJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;
            // viewModel.isSingle
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSingle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsSingle = viewModel.isSingle();

                viewModelIsSingleJavaLangObjectNull = (viewModelIsSingle) != (null);
                if (viewModelIsSingleJavaLangObjectNull) {

                    viewModelIsSingle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse listener for rbTransgender, writing into isTransgender, which slot 7 observes.
     */
    private androidx.databinding.InverseBindingListener rbTransgenderandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isTransgender.get()
            //         is viewModel.isTransgender.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rbTransgender.isChecked();
            // viewModel.isTransgender
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTransgender = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isTransgender != null
            boolean viewModelIsTransgenderJavaLangObjectNull = false;
            // viewModel
            PersonaInfoViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsTransgender = viewModel.isTransgender();

                viewModelIsTransgenderJavaLangObjectNull = (viewModelIsTransgender) != (null);
                if (viewModelIsTransgenderJavaLangObjectNull) {

                    viewModelIsTransgender.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag: bits 0-15 are the observed fields, bit 16 the view model, bit 17 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
