/*
 * Holds typed references to five text views of the kyc_bottomsheet_panaadhaar layout and the
 * PANDetailsViewModel bound to it. The inflate overloads inflate
 * R.layout.kyc_bottomsheet_panaadhaar through ViewDataBinding, and bind wraps an existing view
 * from that layout. In each case a concrete subclass resolves the views and must implement
 * setViewModel to store the model.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PANDetailsViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycBottomsheetPanaadhaarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtGoback;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtRetry;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Read by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public PANDetailsViewModel mViewModel;

  /**
   * The five text views are assigned once and are final; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public KycBottomsheetPanaadhaarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtContinue, AppCompatTextView txtGoback,
      AppCompatTextView txtMessage, AppCompatTextView txtRetry, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContinue = txtContinue;
    this.txtGoback = txtGoback;
    this.txtMessage = txtMessage;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation stores the argument in mViewModel; null is accepted.
   */
  public abstract void setViewModel(@Nullable PANDetailsViewModel viewModel);

  @Nullable
  public PANDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static KycBottomsheetPanaadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetPanaadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetPanaadhaarBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_panaadhaar, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static KycBottomsheetPanaadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetPanaadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetPanaadhaarBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_panaadhaar, null, false, component);
  }

  /**
   * The view must have been inflated from kyc_bottomsheet_panaadhaar, since the result is cast to
   * this type.
   */
  public static KycBottomsheetPanaadhaarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component.
   */
  @Deprecated
  public static KycBottomsheetPanaadhaarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KycBottomsheetPanaadhaarBinding)bind(component, view, R.layout.kyc_bottomsheet_panaadhaar);
  }
}
