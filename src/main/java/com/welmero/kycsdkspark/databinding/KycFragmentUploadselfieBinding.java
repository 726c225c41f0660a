/*
 * Declares the typed view holder for the selfie upload layout: the proceed button, the selfie
 * image and the description text as final fields, plus a bindable UploadSelfieViewModel reference.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the kyc_fragment_uploadselfie layout. They use the default binding
 * component unless a component is passed in. The concrete subclass supplies setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.documents.UploadSelfieViewModel;

public abstract class KycFragmentUploadselfieBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatImageView imgSelfie;

  @NonNull
  public final AppCompatTextView txtSelfiedesc;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  public UploadSelfieViewModel mViewModel;

  /**
   * Stores views the subclass has already looked up and cast. _localFieldCount goes to the base
   * class to size its table of observed fields.
   */
  public KycFragmentUploadselfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, AppCompatImageView imgSelfie, AppCompatTextView txtSelfiedesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.imgSelfie = imgSelfie;
    this.txtSelfiedesc = txtSelfiedesc;
  }

  public abstract void setViewModel(@Nullable UploadSelfieViewModel viewModel);

  @Nullable
  public UploadSelfieViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentUploadselfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KycFragmentUploadselfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KycFragmentUploadselfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_uploadselfie, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KycFragmentUploadselfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_uploadselfie, null, false, component);
  }

  public static KycFragmentUploadselfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static KycFragmentUploadselfieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the binding found for
    // that view is of this type.
    return (KycFragmentUploadselfieBinding)ViewDataBinding.bind(component, view, R.layout.kyc_fragment_uploadselfie);
  }
}
