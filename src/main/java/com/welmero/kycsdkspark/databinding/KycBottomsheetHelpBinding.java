/*
 * Gives typed access to the views of the kyc_bottomsheet_help layout, among them a RecyclerView, a
 * Guideline and the camera and gallery rows, and holds the DocumentViewModel they are bound to.
 * Instances come from the inflate overloads, which inflate R.layout.kyc_bottomsheet_help through
 * ViewDataBinding, or from bind on an existing view. A concrete subclass resolves every view
 * before this constructor assigns them. The subclass's setViewModel writes mViewModel, and
 * getViewModel returns it unchanged.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.documents.DocumentViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycBottomsheetHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final AppCompatImageView imgCamera;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgGraphic;

  @NonNull
  public final Guideline kycGuideline;

  /**
   * The subclass fills this field from slot 0, the layout's root view, so it is also the view that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView kycNestedscrollview;

  @NonNull
  public final ConstraintLayout layoutUpload;

  @NonNull
  public final LinearLayoutCompat llCameraBottomsheet;

  @NonNull
  public final LinearLayoutCompat llGalleryBottomsheet;

  @NonNull
  public final RecyclerView rvDocshelp;

  @NonNull
  public final AppCompatTextView txtCamera;

  @NonNull
  public final AppCompatTextView txtDoctype;

  @NonNull
  public final AppCompatTextView txtGallery;

  @NonNull
  public final AppCompatTextView txtUploadguideline;

  @Bindable
  public DocumentViewModel mViewModel;

  /**
   * All fifteen view references must be views from this layout; they are final, so they cannot be
   * swapped after construction.
   */
  public KycBottomsheetHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtn, LinearLayoutCompat clMain, AppCompatImageView imgCamera,
      AppCompatImageView imgGallery, AppCompatImageView imgGraphic, Guideline kycGuideline,
      NestedScrollView kycNestedscrollview, ConstraintLayout layoutUpload,
      LinearLayoutCompat llCameraBottomsheet, LinearLayoutCompat llGalleryBottomsheet,
      RecyclerView rvDocshelp, AppCompatTextView txtCamera, AppCompatTextView txtDoctype,
      AppCompatTextView txtGallery, AppCompatTextView txtUploadguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clMain = clMain;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.imgGraphic = imgGraphic;
    this.kycGuideline = kycGuideline;
    this.kycNestedscrollview = kycNestedscrollview;
    this.layoutUpload = layoutUpload;
    this.llCameraBottomsheet = llCameraBottomsheet;
    this.llGalleryBottomsheet = llGalleryBottomsheet;
    this.rvDocshelp = rvDocshelp;
    this.txtCamera = txtCamera;
    this.txtDoctype = txtDoctype;
    this.txtGallery = txtGallery;
    this.txtUploadguideline = txtUploadguideline;
  }

  /**
   * An implementation stores the argument in mViewModel and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static KycBottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetHelpBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_help, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, using the default component.
   */
  @NonNull
  public static KycBottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetHelpBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_help, null, false, component);
  }

  /**
   * For a view already inflated from kyc_bottomsheet_help; the result is cast to this type.
   */
  public static KycBottomsheetHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through as the binding component for the new binding.
   */
  @Deprecated
  public static KycBottomsheetHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycBottomsheetHelpBinding)bind(component, view, R.layout.kyc_bottomsheet_help);
  }
}
