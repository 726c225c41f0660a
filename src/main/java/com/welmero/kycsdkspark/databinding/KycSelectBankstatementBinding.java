/*
 * Holds typed references to the views of the kyc_select_bankstatement layout plus a bindable
 * DocumentViewModel, and supplies the static entry points that create or attach such a binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while bind
 * ends in ViewDataBinding.bind. The overloads that take no component fill it from
 * DataBindingUtil.getDefaultComponent(). View fields are final and assigned once in the
 * constructor, and a concrete subclass must implement setViewModel, which is where rebinding is
 * triggered.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract so the view-wiring constructor and the static factories are shared, while dirty
 * tracking and listener setup live in a subclass such as KycSelectBankstatementBindingImpl.
 */
public abstract class KycSelectBankstatementBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCalendarCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCloseManual;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivTickOne;

  @NonNull
  public final AppCompatImageView ivTickTwo;

  @NonNull
  public final RelativeLayout layoutActivatedigilocker;

  @NonNull
  public final RelativeLayout layoutActivatemanual;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvActivateManual;

  @NonNull
  public final AppCompatTextView tvDerivatives;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPointFour;

  @NonNull
  public final AppCompatTextView tvPointOne;

  @NonNull
  public final AppCompatTextView tvPointThree;

  @NonNull
  public final AppCompatTextView tvPointTwo;

  @NonNull
  public final AppCompatTextView tvRecommended;

  @NonNull
  public final AppCompatTextView tvRecommendedManual;

  @NonNull
  public final AppCompatTextView tvSegments;

  @NonNull
  public final View viewDotted;

  @NonNull
  public final View viewLine;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; the click callbacks
   * read this field at click time, so it may be null before a model is set.
   */
  @Bindable
  public DocumentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Every view argument is stored unchanged, so the caller must pass them in this exact
   * parameter order.
   */
  public KycSelectBankstatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCalendar, AppCompatImageView ivCalendarCancel, AppCompatImageView ivClose,
      AppCompatImageView ivCloseManual, AppCompatImageView ivStar, AppCompatImageView ivTickOne,
      AppCompatImageView ivTickTwo, RelativeLayout layoutActivatedigilocker,
      RelativeLayout layoutActivatemanual, ConstraintLayout layoutBottom,
      AppCompatTextView tvActivate, AppCompatTextView tvActivateManual,
      AppCompatTextView tvDerivatives, AppCompatTextView tvDescription,
      AppCompatTextView tvPointFour, AppCompatTextView tvPointOne, AppCompatTextView tvPointThree,
      AppCompatTextView tvPointTwo, AppCompatTextView tvRecommended,
      AppCompatTextView tvRecommendedManual, AppCompatTextView tvSegments, View viewDotted,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.ivCalendarCancel = ivCalendarCancel;
    this.ivClose = ivClose;
    this.ivCloseManual = ivCloseManual;
    this.ivStar = ivStar;
    this.ivTickOne = ivTickOne;
    this.ivTickTwo = ivTickTwo;
    this.layoutActivatedigilocker = layoutActivatedigilocker;
    this.layoutActivatemanual = layoutActivatemanual;
    this.layoutBottom = layoutBottom;
    this.tvActivate = tvActivate;
    this.tvActivateManual = tvActivateManual;
    this.tvDerivatives = tvDerivatives;
    this.tvDescription = tvDescription;
    this.tvPointFour = tvPointFour;
    this.tvPointOne = tvPointOne;
    this.tvPointThree = tvPointThree;
    this.tvPointTwo = tvPointTwo;
    this.tvRecommended = tvRecommended;
    this.tvRecommendedManual = tvRecommendedManual;
    this.tvSegments = tvSegments;
    this.viewDotted = viewDotted;
    this.viewLine = viewLine;
  }

  /**
   * In KycSelectBankstatementBindingImpl this stores the model, marks it dirty, notifies
   * BR.viewModel and requests a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycSelectBankstatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The overloads differ only in which component they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycSelectBankstatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and root also supplies
    // layout parameters; with a null root nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_select_bankstatement, root, attachToRoot, component);
  }

  @NonNull
  public static KycSelectBankstatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and gets no layout parameters from
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycSelectBankstatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_select_bankstatement, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from kyc_select_bankstatement, instead of
   * inflating a new one.
   */
  public static KycSelectBankstatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycSelectBankstatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (KycSelectBankstatementBinding)ViewDataBinding.bind(component, view, R.layout.kyc_select_bankstatement);
  }
}
