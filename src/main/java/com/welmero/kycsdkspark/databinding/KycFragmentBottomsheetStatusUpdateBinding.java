/*
 * Holds typed references to three image views and three text views of
 * kyc_fragment_bottomsheet_status_update, plus a bindable CongratsViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.kyc_fragment_bottomsheet_status_update, and both bind overloads end in
 * ViewDataBinding.bind. They use DataBindingUtil's default component unless one is passed. A
 * concrete subclass supplies the views through the constructor and implements setViewModel, while
 * getViewModel only reads the stored field.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.thankyou.CongratsViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentBottomsheetStatusUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAccActivation;

  @NonNull
  public final AppCompatImageView ivDocReceive;

  @NonNull
  public final AppCompatImageView ivDocVerified;

  @NonNull
  public final TextView tvAccActivationDate;

  @NonNull
  public final TextView tvDocReceivedDate;

  @NonNull
  public final TextView tvDocVerifiedDate;

  /**
   * Read by getViewModel and assigned through the abstract setViewModel, so whatever the subclass
   * does on assignment is not bypassed.
   */
  @Bindable
  public CongratsViewModel mViewModel;

  /**
   * The six view arguments become final fields and stay fixed for the life of the binding.
   * _localFieldCount sizes the observable-field registrations kept by ViewDataBinding.
   */
  public KycFragmentBottomsheetStatusUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAccActivation, AppCompatImageView ivDocReceive,
      AppCompatImageView ivDocVerified, TextView tvAccActivationDate, TextView tvDocReceivedDate,
      TextView tvDocVerifiedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccActivation = ivAccActivation;
    this.ivDocReceive = ivDocReceive;
    this.ivDocVerified = ivDocVerified;
    this.tvAccActivationDate = tvAccActivationDate;
    this.tvDocReceivedDate = tvDocReceivedDate;
    this.tvDocVerifiedDate = tvDocVerifiedDate;
  }

  /**
   * Accepts null; the subclass decides whether a new model marks any binding dirty.
   */
  public abstract void setViewModel(@Nullable CongratsViewModel viewModel);

  @Nullable
  public CongratsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentBottomsheetStatusUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the three-argument inflate both pass DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static KycFragmentBottomsheetStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component object directly; the non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_status_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetStatusUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_status_update, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static KycFragmentBottomsheetStatusUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentBottomsheetStatusUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KycFragmentBottomsheetStatusUpdateBinding)ViewDataBinding.bind(component, view, R.layout.kyc_fragment_bottomsheet_status_update);
  }
}
