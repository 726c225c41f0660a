/*
 * Holds the views of the kyc_fragment_refer layout: image, container, share row and text view
 * references, plus a bindable ReferViewModel slot. Instances come from the static inflate or bind
 * methods, and each overload ends in a ViewDataBinding call keyed by R.layout.kyc_fragment_refer,
 * so the concrete binding comes from the data binding runtime. Assigning the model goes through
 * the abstract setViewModel, where the subclass handles dirty flags and rebinds.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.refer.ReferViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentReferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView ivReferBanner;

  @NonNull
  public final ConstraintLayout layoutReferMain;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final AppCompatTextView tvReferEarn;

  @NonNull
  public final AppCompatTextView tvReferTitle;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView txtLater;

  @NonNull
  public final AppCompatTextView txtTinyurl;

  /**
   * Backing field for the viewModel variable; it may be null, and the subclass's click handler
   * reads it at click time.
   */
  @Bindable
  public ReferViewModel mViewModel;

  /**
   * Stores views a subclass has already resolved without changing them; _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking.
   */
  public KycFragmentReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgShare, AppCompatImageView ivReferBanner,
      ConstraintLayout layoutReferMain, LinearLayoutCompat layoutShare,
      AppCompatTextView tvReferEarn, AppCompatTextView tvReferTitle, AppCompatTextView tvShare,
      AppCompatTextView txtLater, AppCompatTextView txtTinyurl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShare = imgShare;
    this.ivReferBanner = ivReferBanner;
    this.layoutReferMain = layoutReferMain;
    this.layoutShare = layoutShare;
    this.tvReferEarn = tvReferEarn;
    this.tvReferTitle = tvReferTitle;
    this.tvShare = tvShare;
    this.txtLater = txtLater;
    this.txtTinyurl = txtTinyurl;
  }

  /**
   * Implemented by the concrete binding, which also marks the model dirty and notifies property
   * observers.
   */
  public abstract void setViewModel(@Nullable ReferViewModel viewModel);

  @Nullable
  public ReferViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root provides layout params and, when attachToRoot is
   * true, becomes the parent of the inflated layout.
   */
  @NonNull
  public static KycFragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static KycFragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the two non-deprecated inflate overloads delegate to it; component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static KycFragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentReferBinding>inflateInternal(inflater, R.layout.kyc_fragment_refer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycFragmentReferBinding>inflateInternal(inflater, R.layout.kyc_fragment_refer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the result is cast to this type, so view has to be the
   * root of a kyc_fragment_refer layout.
   */
  public static KycFragmentReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws if the binding resolved for view is of another type.
   */
  @Deprecated
  public static KycFragmentReferBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentReferBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_refer);
  }
}
