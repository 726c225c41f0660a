/*
 * Declares the data-binding type for the kyc_fragment_personal layout. It holds public final
 * references to that layout's buttons, check box, guidelines, images, layouts, radio buttons,
 * radio groups and text views, plus a bindable PersonaInfoViewModel. Instances come from the
 * static bind and inflate factories, which pass the layout id to ViewDataBinding and cast the
 * result. The undeprecated overloads just supply DataBindingUtil's default component. setViewModel
 * is abstract, so a concrete subclass decides how a new view model reaches the views, while
 * getViewModel reads the shared mViewModel field.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.personal.PersonaInfoViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Extends ViewDataBinding, so rebind scheduling and observable registration come from the base
 * class; callers obtain instances through the static factories below.
 */
public abstract class KycFragmentPersonalBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor, from the argument of the same
     * name. The constructor does no checking, so a subclass must pass the matching views from the
     * layout.
     */
    @NonNull
    public final AppCompatButton btnProceed;
    @NonNull
    public final MaterialCheckBox cbWhatsApp;
    /**
     * Guideline views only position other children of a ConstraintLayout and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineOccupation;
    @NonNull
    public final AppCompatImageView imgFour;
    @NonNull
    public final AppCompatImageView imgOccBusiness;
    @NonNull
    public final AppCompatImageView imgOccGov;
    @NonNull
    public final AppCompatImageView imgOccOther;
    @NonNull
    public final AppCompatImageView imgOccPrivate;
    @NonNull
    public final AppCompatImageView imgOne;
    @NonNull
    public final AppCompatImageView imgThree;
    @NonNull
    public final AppCompatImageView imgTwo;
    @NonNull
    public final AppCompatImageView ivBusiness;
    @NonNull
    public final AppCompatImageView ivGov;
    @NonNull
    public final AppCompatImageView ivOthers;
    @NonNull
    public final AppCompatImageView ivPrivate;
    @NonNull
    public final RelativeLayout layoutBusiness;
    @NonNull
    public final LinearLayoutCompat layoutGender;
    @NonNull
    public final RelativeLayout layoutGov;
    @NonNull
    public final ConstraintLayout layoutIncome;
    @NonNull
    public final ConstraintLayout layoutOccupation;
    @NonNull
    public final RelativeLayout layoutOthers;
    @NonNull
    public final RelativeLayout layoutPrivate;
    @NonNull
    public final MaterialRadioButton rbFemale;
    @NonNull
    public final MaterialRadioButton rbMale;
    @NonNull
    public final MaterialRadioButton rbMarried;
    @NonNull
    public final MaterialRadioButton rbOther;
    @NonNull
    public final MaterialRadioButton rbSingle;
    @NonNull
    public final MaterialRadioButton rbTransgender;
    /**
     * rgGender and rgStatus are RadioGroups, which keep at most one of their RadioButton children
     * checked at a time.
     */
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final RadioGroup rgStatus;
    @NonNull
    public final AppCompatTextView tvAboveTwentyfive;
    @NonNull
    public final AppCompatTextView tvAnnualIncome;
    @NonNull
    public final AppCompatTextView tvBelowOne;
    @NonNull
    public final AppCompatTextView tvBusiness;
    @NonNull
    public final AppCompatTextView tvGender;
    @NonNull
    public final AppCompatTextView tvGov;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvMaritalStatus;
    @NonNull
    public final AppCompatTextView tvOccupation;
    @NonNull
    public final AppCompatTextView tvOneToTen;
    @NonNull
    public final AppCompatTextView tvOthers;
    @NonNull
    public final AppCompatTextView tvPrivate;
    @NonNull
    public final AppCompatTextView tvSebi;
    @NonNull
    public final AppCompatTextView tvTenToTwentyfive;
    @NonNull
    public final AppCompatTextView tvWhatsApp;
    @Bindable
    public PersonaInfoViewModel mViewModel;

    /**
     * The views must be passed in this exact order; swapping two arguments of the same type
     * compiles but wires the wrong views.
     */
    public KycFragmentPersonalBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton btnProceed, MaterialCheckBox cbWhatsApp, Guideline guidelineCenter, Guideline guidelineOccupation, AppCompatImageView imgFour, AppCompatImageView imgOccBusiness, AppCompatImageView imgOccGov, AppCompatImageView imgOccOther, AppCompatImageView imgOccPrivate, AppCompatImageView imgOne, AppCompatImageView imgThree, AppCompatImageView imgTwo, AppCompatImageView ivBusiness, AppCompatImageView ivGov, AppCompatImageView ivOthers, AppCompatImageView ivPrivate, RelativeLayout layoutBusiness, LinearLayoutCompat layoutGender, RelativeLayout layoutGov, ConstraintLayout layoutIncome, ConstraintLayout layoutOccupation, RelativeLayout layoutOthers, RelativeLayout layoutPrivate, MaterialRadioButton rbFemale, MaterialRadioButton rbMale, MaterialRadioButton rbMarried, MaterialRadioButton rbOther, MaterialRadioButton rbSingle, MaterialRadioButton rbTransgender, RadioGroup rgGender, RadioGroup rgStatus, AppCompatTextView tvAboveTwentyfive, AppCompatTextView tvAnnualIncome, AppCompatTextView tvBelowOne, AppCompatTextView tvBusiness, AppCompatTextView tvGender, AppCompatTextView tvGov, AppCompatTextView tvHeader, AppCompatTextView tvMaritalStatus, AppCompatTextView tvOccupation, AppCompatTextView tvOneToTen, AppCompatTextView tvOthers, AppCompatTextView tvPrivate, AppCompatTextView tvSebi, AppCompatTextView tvTenToTwentyfive, AppCompatTextView tvWhatsApp) {
        // localFieldCount tells the base class how many observable registrations the subclass will
        // track.
        super(bindingComponent, view, localFieldCount);
        this.btnProceed = btnProceed;
        this.cbWhatsApp = cbWhatsApp;
        this.guidelineCenter = guidelineCenter;
        this.guidelineOccupation = guidelineOccupation;
        this.imgFour = imgFour;
        this.imgOccBusiness = imgOccBusiness;
        this.imgOccGov = imgOccGov;
        this.imgOccOther = imgOccOther;
        this.imgOccPrivate = imgOccPrivate;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.ivBusiness = ivBusiness;
        this.ivGov = ivGov;
        this.ivOthers = ivOthers;
        this.ivPrivate = ivPrivate;
        this.layoutBusiness = layoutBusiness;
        this.layoutGender = layoutGender;
        this.layoutGov = layoutGov;
        this.layoutIncome = layoutIncome;
        this.layoutOccupation = layoutOccupation;
        this.layoutOthers = layoutOthers;
        this.layoutPrivate = layoutPrivate;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbMarried = rbMarried;
        this.rbOther = rbOther;
        this.rbSingle = rbSingle;
        this.rbTransgender = rbTransgender;
        this.rgGender = rgGender;
        this.rgStatus = rgStatus;
        this.tvAboveTwentyfive = tvAboveTwentyfive;
        this.tvAnnualIncome = tvAnnualIncome;
        this.tvBelowOne = tvBelowOne;
        this.tvBusiness = tvBusiness;
        this.tvGender = tvGender;
        this.tvGov = tvGov;
        this.tvHeader = tvHeader;
        this.tvMaritalStatus = tvMaritalStatus;
        this.tvOccupation = tvOccupation;
        this.tvOneToTen = tvOneToTen;
        this.tvOthers = tvOthers;
        this.tvPrivate = tvPrivate;
        this.tvSebi = tvSebi;
        this.tvTenToTwentyfive = tvTenToTwentyfive;
        this.tvWhatsApp = tvWhatsApp;
    }

    /**
     * view must be the root of an inflated kyc_fragment_personal layout; the default component is
     * used.
     */
    public static KycFragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycFragmentPersonalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last stored in mViewModel, or null if nothing was set.
     */
    @Nullable
    public PersonaInfoViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass stores the model and decides how its change triggers a rebind.
     */
    public abstract void setViewModel(@Nullable PersonaInfoViewModel personaInfoViewModel);

    @Deprecated
    public static KycFragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        return (KycFragmentPersonalBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_personal);
    }

    /**
     * Unlike the three-argument overload, this lets the caller pass its own binding component.
     */
    @Deprecated
    @NonNull
    public static KycFragmentPersonalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflates kyc_fragment_personal and creates its binding in one step; component is the binding
        // component to use.
        return (KycFragmentPersonalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.kyc_fragment_personal, viewGroup, attachToParent, component);
    }

    @NonNull
    public static KycFragmentPersonalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KycFragmentPersonalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing a null parent with false means the root is created detached and without
        // parent-derived layout parameters.
        return (KycFragmentPersonalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.kyc_fragment_personal, null, false, component);
    }
}
