/*
 * Declares the public handle for the kyc_fragment_address layout: 26 view references plus a
 * bindable AddressViewModel slot. The views are one button, seven TextInputEditText and seven
 * TextInputLayout fields, six RelativeLayout fields, two images, two text views and a ScrollView.
 * Callers obtain an instance through the static inflate or bind methods, which route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout and cast the result. A
 * concrete subclass fills the view fields through the constructor and implements setViewModel.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.address.AddressViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;

/**
 * Instances cannot be built directly, and the cast in each factory method relies on the
 * data-binding library returning a subclass of this type for kyc_fragment_address.
 */
public abstract class KycFragmentAddressBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so a reference obtained here stays
     * tied to the views of one inflation.
     */
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final TextInputEditText etAadhaar;
    @NonNull
    public final TextInputEditText etAddressone;
    @NonNull
    public final TextInputEditText etAddressthree;
    @NonNull
    public final TextInputEditText etAddresstwo;
    @NonNull
    public final TextInputEditText etCity;
    @NonNull
    public final TextInputEditText etPin;
    @NonNull
    public final TextInputEditText etState;
    @NonNull
    public final AppCompatImageView imgAdd;
    @NonNull
    public final AppCompatImageView imgPin;
    @NonNull
    public final ScrollView kycScrollview;
    @NonNull
    public final RelativeLayout rlAddone;
    @NonNull
    public final RelativeLayout rlAddthree;
    @NonNull
    public final RelativeLayout rlAddtwo;
    @NonNull
    public final RelativeLayout rlCity;
    @NonNull
    public final RelativeLayout rlPin;
    @NonNull
    public final RelativeLayout rlState;
    @NonNull
    public final TextInputLayout tiAadhaar;
    @NonNull
    public final TextInputLayout tiAddressone;
    @NonNull
    public final TextInputLayout tiAddressthree;
    @NonNull
    public final TextInputLayout tiAddresstwo;
    @NonNull
    public final TextInputLayout tiCity;
    @NonNull
    public final TextInputLayout tiPin;
    @NonNull
    public final TextInputLayout tiState;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView txtAadhaarinfo;

    /**
     * Holds the view model most recently given to the subclass's setViewModel; it stays null until
     * then, and getViewModel returns it as is.
     */
    @Bindable
    public AddressViewModel mViewModel;

    /**
     * The 26 views are assigned in parameter order, so a subclass must supply them in this exact
     * sequence; the local field count goes straight to ViewDataBinding.
     */
    public KycFragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnConfirm
            , TextInputEditText etAadhaar
            , TextInputEditText etAddressone
            , TextInputEditText etAddressthree
            , TextInputEditText etAddresstwo
            , TextInputEditText etCity
            , TextInputEditText etPin
            , TextInputEditText etState
            , AppCompatImageView imgAdd
            , AppCompatImageView imgPin
            , ScrollView kycScrollview
            , RelativeLayout rlAddone
            , RelativeLayout rlAddthree
            , RelativeLayout rlAddtwo
            , RelativeLayout rlCity
            , RelativeLayout rlPin
            , RelativeLayout rlState
            , TextInputLayout tiAadhaar
            , TextInputLayout tiAddressone
            , TextInputLayout tiAddressthree
            , TextInputLayout tiAddresstwo
            , TextInputLayout tiCity
            , TextInputLayout tiPin
            , TextInputLayout tiState
            , AppCompatTextView tvHeader
            , AppCompatTextView txtAadhaarinfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etAadhaar = etAadhaar;
        this.etAddressone = etAddressone;
        this.etAddressthree = etAddressthree;
        this.etAddresstwo = etAddresstwo;
        this.etCity = etCity;
        this.etPin = etPin;
        this.etState = etState;
        this.imgAdd = imgAdd;
        this.imgPin = imgPin;
        this.kycScrollview = kycScrollview;
        this.rlAddone = rlAddone;
        this.rlAddthree = rlAddthree;
        this.rlAddtwo = rlAddtwo;
        this.rlCity = rlCity;
        this.rlPin = rlPin;
        this.rlState = rlState;
        this.tiAadhaar = tiAadhaar;
        this.tiAddressone = tiAddressone;
        this.tiAddressthree = tiAddressthree;
        this.tiAddresstwo = tiAddresstwo;
        this.tiCity = tiCity;
        this.tiPin = tiPin;
        this.tiState = tiState;
        this.tvHeader = tvHeader;
        this.txtAadhaarinfo = txtAadhaarinfo;
    }

    /**
     * Abstract here, so getViewModel only reflects a value once an implementation writes
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

    @Nullable
    public AddressViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static KycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static KycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null and false here means the layout is inflated detached from any hierarchy.
     */
    @NonNull
    @Deprecated
    public static KycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (KycFragmentAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_address, null, false, component);
    }

    /**
     * The three-argument inflate funnels into this overload, the only one that passes a
     * caller-chosen root and attach flag with an explicit component.
     */
    @NonNull
    @Deprecated
    public static KycFragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (KycFragmentAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_address, root, attachToRoot, component);
    }

    /**
     * The view must come from kyc_fragment_address, since the result is cast to this binding type.
     */
    public static KycFragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KycFragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (KycFragmentAddressBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_address);
    }

}
