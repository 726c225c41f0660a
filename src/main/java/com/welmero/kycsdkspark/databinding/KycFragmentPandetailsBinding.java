/*
 * Holds typed references to the views of the kyc_fragment_pandetails layout, including the text
 * inputs, icons and proceed button of the PAN details form, together with the PANDetailsViewModel
 * variable. The static inflate and bind methods give the layout id to ViewDataBinding and cast the
 * binding it builds to this type, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Views are fixed once the constructor assigns them, while
 * mViewModel changes only through a subclass's setViewModel and is read by getViewModel.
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
import com.welmero.kycsdkspark.ui.modules.pan.PANDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentPandetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etFather;

  @NonNull
  public final TextInputEditText etPan;

  @NonNull
  public final AppCompatImageView ivDob;

  @NonNull
  public final AppCompatImageView ivFather;

  @NonNull
  public final AppCompatImageView ivPan;

  @NonNull
  public final ScrollView kycScrollview;

  /**
   * Starts null and is written only by a subclass's setViewModel; getViewModel returns it as last
   * stored.
   */
  @Bindable
  public PANDetailsViewModel mViewModel;

  @NonNull
  public final RelativeLayout rlDob;

  @NonNull
  public final TextInputLayout tiDob;

  @NonNull
  public final TextInputLayout tiFathername;

  @NonNull
  public final TextInputLayout tiPan;

  @NonNull
  public final AppCompatTextView tvPanDetails;

  @NonNull
  public final AppCompatTextView tvPanDetailsInfo;

  /**
   * Arguments must arrive in this exact order, because each one is copied directly into the field
   * of the same name with no type or id check.
   */
  public KycFragmentPandetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, TextInputEditText etDob, TextInputEditText etFather,
      TextInputEditText etPan, AppCompatImageView ivDob, AppCompatImageView ivFather,
      AppCompatImageView ivPan, ScrollView kycScrollview, RelativeLayout rlDob,
      TextInputLayout tiDob, TextInputLayout tiFathername, TextInputLayout tiPan,
      AppCompatTextView tvPanDetails, AppCompatTextView tvPanDetailsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etDob = etDob;
    this.etFather = etFather;
    this.etPan = etPan;
    this.ivDob = ivDob;
    this.ivFather = ivFather;
    this.ivPan = ivPan;
    this.kycScrollview = kycScrollview;
    this.rlDob = rlDob;
    this.tiDob = tiDob;
    this.tiFathername = tiFathername;
    this.tiPan = tiPan;
    this.tvPanDetails = tvPanDetails;
    this.tvPanDetailsInfo = tvPanDetailsInfo;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PANDetailsViewModel viewModel);

  @Nullable
  public PANDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentPandetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths
    // inflate kyc_fragment_pandetails.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentPandetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. The cast
    // depends on the library returning the binding registered for this layout id.
    return (KycFragmentPandetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_pandetails, root, attachToRoot,
                component);
  }

  @NonNull
  public static KycFragmentPandetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentPandetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so parent layout parameters are skipped and
    // the caller must attach the returned root.
    return (KycFragmentPandetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_pandetails, null, false, component);
  }

  public static KycFragmentPandetailsBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentPandetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout is already inflated. The view passed in must be the root of
    // kyc_fragment_pandetails, or the cast to this type fails.
    return (KycFragmentPandetailsBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_pandetails);
  }
}
