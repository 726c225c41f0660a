/*
 * Declares a typed handle for every view with an id in the kyc_fragment_bank layout, plus the
 * current BankViewModel, along with the entry points that inflate or bind that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each bind
 * overload ends in ViewDataBinding.bind; when no component is given, DataBindingUtil's default
 * component is used. A concrete subclass implements setViewModel. The views are handed to the
 * constructor once and never reassigned.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.bank.BankViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view fields are final and marked non-null, so they stay tied to the one inflated layout for
 * the life of the binding.
 */
public abstract class KycFragmentBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clBasicDetails;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final TextInputEditText etBankAccNum;

  @NonNull
  public final TextInputEditText etConfirmBankAccNum;

  @NonNull
  public final TextInputEditText etIfsc;

  @NonNull
  public final AppCompatImageView ivBankIcon;

  @NonNull
  public final AppCompatImageView ivBankIfsc;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView ivBankLogoConfirm;

  @NonNull
  public final AppCompatImageView ivIdea;

  @NonNull
  public final AppCompatImageView ivShield;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final ConstraintLayout kycConstraintlayout;

  @NonNull
  public final RelativeLayout rlFindIfsc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tiBankAccNum;

  @NonNull
  public final TextInputLayout tiConfirmBankAcc;

  @NonNull
  public final TextInputLayout tiIfsc;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvLinkAccount;

  @NonNull
  public final AppCompatTextView tvLinkAccountDetails;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvShield;

  /**
   * Holds the view model in use; it is null until one is assigned, and getViewModel returns it as
   * is.
   */
  @Bindable
  public BankViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the observer slots a subclass can
   * register. The views are stored positionally, so callers must pass them in exactly this
   * parameter order.
   */
  public KycFragmentBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ConstraintLayout clBasicDetails, ConstraintLayout clHelp,
      TextInputEditText etBankAccNum, TextInputEditText etConfirmBankAccNum,
      TextInputEditText etIfsc, AppCompatImageView ivBankIcon, AppCompatImageView ivBankIfsc,
      AppCompatImageView ivBankLogo, AppCompatImageView ivBankLogoConfirm, AppCompatImageView ivIdea,
      AppCompatImageView ivShield, AppCompatImageView ivSuccess, ConstraintLayout kycConstraintlayout,
      RelativeLayout rlFindIfsc, NestedScrollView scrollView, TextInputLayout tiBankAccNum,
      TextInputLayout tiConfirmBankAcc, TextInputLayout tiIfsc, AppCompatTextView tvBankName,
      AppCompatTextView tvBranchName, AppCompatTextView tvInfo, AppCompatTextView tvLinkAccount,
      AppCompatTextView tvLinkAccountDetails, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clBasicDetails = clBasicDetails;
    this.clHelp = clHelp;
    this.etBankAccNum = etBankAccNum;
    this.etConfirmBankAccNum = etConfirmBankAccNum;
    this.etIfsc = etIfsc;
    this.ivBankIcon = ivBankIcon;
    this.ivBankIfsc = ivBankIfsc;
    this.ivBankLogo = ivBankLogo;
    this.ivBankLogoConfirm = ivBankLogoConfirm;
    this.ivIdea = ivIdea;
    this.ivShield = ivShield;
    this.ivSuccess = ivSuccess;
    this.kycConstraintlayout = kycConstraintlayout;
    this.rlFindIfsc = rlFindIfsc;
    this.scrollView = scrollView;
    this.tiBankAccNum = tiBankAccNum;
    this.tiConfirmBankAcc = tiConfirmBankAcc;
    this.tiIfsc = tiIfsc;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvInfo = tvInfo;
    this.tvLinkAccount = tvLinkAccount;
    this.tvLinkAccountDetails = tvLinkAccountDetails;
    this.tvNeedHelp = tvNeedHelp;
    this.tvShield = tvShield;
  }

  /**
   * Abstract; getViewModel only reads mViewModel, so it reflects a new model only if the
   * implementation writes that field.
   */
  public abstract void setViewModel(@Nullable BankViewModel viewModel);

  @Nullable
  public BankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KycFragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params; with attachToRoot
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KycFragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KycFragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bank, null, false, component);
  }

  /**
   * Binds a view already inflated from kyc_fragment_bank instead of inflating a new one.
   */
  public static KycFragmentBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this binding type.
    return (KycFragmentBankBinding)ViewDataBinding.bind(component, view, R.layout.kyc_fragment_bank);
  }
}
