/*
 * Declares the typed view holder for the PAN upload help bottom sheet. It holds fifteen final view
 * fields, covering the scrolling root, the document-type and guideline texts, the help list and
 * the camera and gallery rows, plus a bindable PanUploadViewModel. The static inflate and bind
 * methods pass the kyc_pan_help_bottomsheet layout to ViewDataBinding, with the default binding
 * component or one passed in. The concrete subclass implements setViewModel and wires the two row
 * clicks.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.pan.PanUploadViewModel;

public abstract class KycPanHelpBottomsheetBinding extends ViewDataBinding {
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
   * The root of the inflated layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final NestedScrollView kycNestedscrollview;

  @NonNull
  public final ConstraintLayout layoutPan;

  /**
   * Tappable camera row; the subclass attaches its camera click callback here, and the gallery
   * callback to llGalleryBottomsheet.
   */
  @NonNull
  public final LinearLayoutCompat llCameraBottomsheet;

  @NonNull
  public final LinearLayoutCompat llGalleryBottomsheet;

  /**
   * List showing the upload help entries; this class only exposes it, and filling it is left to
   * the code that holds the binding.
   */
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

  /**
   * Set by the subclass's setViewModel. The click handlers read it at the moment of each tap, so
   * it can change after inflation.
   */
  @Bindable
  public PanUploadViewModel mViewModel;

  /**
   * Only stores the views it is given. The subclass resolves and casts each one from its bindings
   * array, so its argument order must match this parameter list.
   */
  public KycPanHelpBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, LinearLayoutCompat clMain,
      AppCompatImageView imgCamera, AppCompatImageView imgGallery, AppCompatImageView imgGraphic,
      Guideline kycGuideline, NestedScrollView kycNestedscrollview, ConstraintLayout layoutPan,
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
    this.layoutPan = layoutPan;
    this.llCameraBottomsheet = llCameraBottomsheet;
    this.llGalleryBottomsheet = llGalleryBottomsheet;
    this.rvDocshelp = rvDocshelp;
    this.txtCamera = txtCamera;
    this.txtDoctype = txtDoctype;
    this.txtGallery = txtGallery;
    this.txtUploadguideline = txtUploadguideline;
  }

  public abstract void setViewModel(@Nullable PanUploadViewModel viewModel);

  @Nullable
  public PanUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycPanHelpBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KycPanHelpBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KycPanHelpBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_pan_help_bottomsheet, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static KycPanHelpBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_pan_help_bottomsheet, null, false, component);
  }

  public static KycPanHelpBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static KycPanHelpBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the binding found for
    // that view is of this type.
    return (KycPanHelpBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.kyc_pan_help_bottomsheet);
  }
}
