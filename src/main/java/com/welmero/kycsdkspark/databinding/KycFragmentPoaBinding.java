/*
 * Holds the views of the kyc_fragment_poa layout for a fragment: final references to its button,
 * images, containers and text views, plus a bindable PoaViewModel slot. Callers get an instance
 * only through the static inflate or bind methods, and every overload ends in a ViewDataBinding
 * call keyed by R.layout.kyc_fragment_poa, so the concrete object comes from the data binding
 * runtime. The view model can be read here, but assigning it goes through the abstract
 * setViewModel, so the subclass decides whether that triggers any rebinding.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.poa.PoaViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentPoaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCal;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final ConstraintLayout layoutSelectedTime;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ConstraintLayout layoutTimeSelection;

  @NonNull
  public final AppCompatTextView tvAlmostDone;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSelectedTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWeWillCall;

  /**
   * Backing field for the viewModel binding variable; it stays null until a model is supplied, so
   * code reading it through getViewModel must allow for null.
   */
  @Bindable
  public PoaViewModel mViewModel;

  /**
   * Takes views a subclass has already located and stores each one unchanged; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observed fields (the shown
   * subclass passes 0).
   */
  public KycFragmentPoaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatImageView ivBanner, AppCompatImageView ivCal,
      AppCompatImageView ivSuccess, ConstraintLayout layoutSelectedTime,
      ConstraintLayout layoutTime, ConstraintLayout layoutTimeSelection,
      AppCompatTextView tvAlmostDone, AppCompatTextView tvCall, AppCompatTextView tvDescription,
      AppCompatTextView tvInfo, AppCompatTextView tvSelectedTime, AppCompatTextView tvTime,
      AppCompatTextView tvWeWillCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBanner = ivBanner;
    this.ivCal = ivCal;
    this.ivSuccess = ivSuccess;
    this.layoutSelectedTime = layoutSelectedTime;
    this.layoutTime = layoutTime;
    this.layoutTimeSelection = layoutTimeSelection;
    this.tvAlmostDone = tvAlmostDone;
    this.tvCall = tvCall;
    this.tvDescription = tvDescription;
    this.tvInfo = tvInfo;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTime = tvTime;
    this.tvWeWillCall = tvWeWillCall;
  }

  /**
   * The concrete binding implements this and decides whether assigning the model marks anything
   * dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PoaViewModel viewModel);

  @Nullable
  public PoaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout params for the inflated view and,
   * when attachToRoot is true, becomes its parent.
   */
  @NonNull
  public static KycFragmentPoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view gets no layout params
   * from a container.
   */
  @NonNull
  public static KycFragmentPoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet both non-deprecated inflate overloads delegate to it; component may be null.
   */
  @NonNull
  @Deprecated
  public static KycFragmentPoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentPoaBinding>inflateInternal(inflater, R.layout.kyc_fragment_poa, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentPoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycFragmentPoaBinding>inflateInternal(inflater, R.layout.kyc_fragment_poa, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the result is cast to this type, so view has to be the
   * root of a kyc_fragment_poa layout.
   */
  public static KycFragmentPoaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast here fails if the binding found for view belongs to another type.
   */
  @Deprecated
  public static KycFragmentPoaBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentPoaBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_poa);
  }
}
