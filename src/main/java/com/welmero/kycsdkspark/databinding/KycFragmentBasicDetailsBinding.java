/*
 * Base binding type for the basic-details layout: it holds a final reference to each named view
 * and a bindable BasicDetailsViewModel field that a concrete subclass fills in through
 * setViewModel. The static inflate and bind factories go through ViewDataBinding with
 * R.layout.kyc_fragment_basic_details, which creates the concrete binding for that layout, and
 * cast the result to this type. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.basic.BasicDetailsViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class KycFragmentBasicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final MaterialCheckBox cbReferral;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextInputEditText etReferral;

  @NonNull
  public final LinearLayoutCompat layoutTerms;

  @NonNull
  public final ConstraintLayout refLayout;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tiMobile;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiOtp;

  @NonNull
  public final TextInputLayout tiReferral;

  @NonNull
  public final AppCompatTextView tvCreateAcc;

  @NonNull
  public final AppCompatTextView tvReferral;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerLabel;

  /**
   * Written only by a subclass's setViewModel, and returned as-is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  public BasicDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and goes straight to
   * ViewDataBinding. Each view argument is stored once in a final field, so these references
   * cannot be swapped out later.
   */
  public KycFragmentBasicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, MaterialCheckBox cbReferral, TextInputEditText etMobile,
      TextInputEditText etName, TextInputEditText etOtp, TextInputEditText etReferral,
      LinearLayoutCompat layoutTerms, ConstraintLayout refLayout, RelativeLayout rlOtp,
      NestedScrollView scrollView, TextInputLayout tiMobile, TextInputLayout tiName,
      TextInputLayout tiOtp, TextInputLayout tiReferral, AppCompatTextView tvCreateAcc,
      AppCompatTextView tvReferral, AppCompatTextView tvRegister, AppCompatTextView tvResend,
      TextView tvTimer, TextView tvTimerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cbReferral = cbReferral;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etOtp = etOtp;
    this.etReferral = etReferral;
    this.layoutTerms = layoutTerms;
    this.refLayout = refLayout;
    this.rlOtp = rlOtp;
    this.scrollView = scrollView;
    this.tiMobile = tiMobile;
    this.tiName = tiName;
    this.tiOtp = tiOtp;
    this.tiReferral = tiReferral;
    this.tvCreateAcc = tvCreateAcc;
    this.tvReferral = tvReferral;
    this.tvRegister = tvRegister;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTimerLabel = tvTimerLabel;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable BasicDetailsViewModel viewModel);

  @Nullable
  public BasicDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static KycFragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the root's layout params are not taken from any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_basic_details, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is used only
   * for layout params.
   */
  @NonNull
  public static KycFragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_basic_details, root, attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of a layout inflated from kyc_fragment_basic_details, because the result
   * of ViewDataBinding.bind is cast to this type.
   */
  public static KycFragmentBasicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentBasicDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (KycFragmentBasicDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.kyc_fragment_basic_details);
  }
}
