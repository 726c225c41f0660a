/*
 * Holds typed references to every view with an id in the kyc_fragment_pan_upload layout, plus the
 * PanUploadViewModel variable the layout declares. Callers obtain an instance through the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and cast the result to this
 * type; the subclass the library creates for that layout supplies the views to the constructor.
 * The view fields are final and assigned once, so they stay fixed for the binding's life, while
 * mViewModel is written only by the subclass's setViewModel and read back by getViewModel.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentPanUploadBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clPanupload;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final AppCompatImageView ivIdea;

  @NonNull
  public final Guideline kycGuideline;

  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llGallery;

  /**
   * The only mutable field: it is null until setViewModel runs, and getViewModel returns whatever
   * the subclass last stored here.
   */
  @Bindable
  public PanUploadViewModel mViewModel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvPanDetails;

  @NonNull
  public final AppCompatTextView tvPanDetailsInfo;

  @NonNull
  public final AppCompatTextView txtCamera;

  @NonNull
  public final AppCompatTextView txtGallery;

  @NonNull
  public final AppCompatTextView txtPanHeader;

  @NonNull
  public final AppCompatTextView txtPanmakesure;

  @NonNull
  public final AppCompatButton txtPanmaual;

  /**
   * _localFieldCount tells the base class how many observable fields to watch;
   * KycFragmentPanUploadBindingImpl passes 0. Each view argument must be the instance found under
   * the matching id, because the fields below copy them in this order without checks.
   */
  public KycFragmentPanUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHelp, ConstraintLayout clPanupload, AppCompatImageView imgCamera,
      AppCompatImageView imgGallery, AppCompatImageView imgUpload, AppCompatImageView ivIdea,
      Guideline kycGuideline, ConstraintLayout layoutUpload, LinearLayoutCompat llCamera,
      LinearLayoutCompat llGallery, AppCompatTextView tvInfo, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvPanDetails, AppCompatTextView tvPanDetailsInfo,
      AppCompatTextView txtCamera, AppCompatTextView txtGallery, AppCompatTextView txtPanHeader,
      AppCompatTextView txtPanmakesure, AppCompatButton txtPanmaual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHelp = clHelp;
    this.clPanupload = clPanupload;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgUpload = imgUpload;
    this.ivIdea = ivIdea;
    this.kycGuideline = kycGuideline;
    this.layoutUpload = layoutUpload;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.tvInfo = tvInfo;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPanDetails = tvPanDetails;
    this.tvPanDetailsInfo = tvPanDetailsInfo;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
    this.txtPanHeader = txtPanHeader;
    this.txtPanmakesure = txtPanmakesure;
    this.txtPanmaual = txtPanmaual;
  }

  /**
   * Left abstract so the concrete binding decides what storing the variable triggers;
   * KycFragmentPanUploadBindingImpl only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable PanUploadViewModel viewModel);

  @Nullable
  public PanUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentPanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentPanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters. The cast holds because the library builds the binding
    // class registered for R.layout.kyc_fragment_pan_upload.
    return (KycFragmentPanUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_pan_upload, root, attachToRoot,
                component);
  }

  @NonNull
  public static KycFragmentPanUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycFragmentPanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout parameters are applied and
    // the caller must add the returned root view itself.
    return (KycFragmentPanUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_pan_upload, null, false, component);
  }

  public static KycFragmentPanUploadBinding bind(@NonNull View view) {
    return bind(view,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentPanUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the view must be the root of
    // kyc_fragment_pan_upload for the cast to succeed.
    return (KycFragmentPanUploadBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_pan_upload);
  }
}
