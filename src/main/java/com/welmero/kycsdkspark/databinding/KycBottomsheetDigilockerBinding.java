/*
 * Gives typed access to the views of the kyc_bottomsheet_digilocker layout and holds the
 * DigilockerViewModel they are bound to. Callers get an instance from one of the inflate
 * overloads, which inflate R.layout.kyc_bottomsheet_digilocker through ViewDataBinding, or from
 * bind on a view that is already inflated. Both routes return a concrete subclass, which resolves
 * every view before this constructor assigns the fields. Storing the view model and scheduling a
 * rebind are left to the subclass's setViewModel, and getViewModel only reads the field back.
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
import com.welmero.kycsdkspark.ui.modules.digilocker.DigilockerViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class KycBottomsheetDigilockerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivThumbdown;

  @NonNull
  public final AppCompatImageView ivThumbup;

  @NonNull
  public final RelativeLayout layoutActivatedigilocker;

  @NonNull
  public final RelativeLayout layoutActivatemanual;

  @NonNull
  public final RelativeLayout rlDigilocker;

  @NonNull
  public final AppCompatTextView tvAadhaarlink;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvActivateManual;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRecommended;

  @NonNull
  public final AppCompatTextView tvSubmitdoc;

  @Bindable
  public DigilockerViewModel mViewModel;

  /**
   * Every view argument must already be the matching view from this layout, because the fields are
   * final and cannot be replaced later; _localFieldCount is handed to ViewDataBinding as the
   * number of observable fields to track.
   */
  public KycBottomsheetDigilockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivArrow, AppCompatImageView ivClose,
      AppCompatImageView ivStar, AppCompatImageView ivThumbdown, AppCompatImageView ivThumbup,
      RelativeLayout layoutActivatedigilocker, RelativeLayout layoutActivatemanual,
      RelativeLayout rlDigilocker, AppCompatTextView tvAadhaarlink, AppCompatTextView tvActivate,
      AppCompatTextView tvActivateManual, AppCompatTextView tvName,
      AppCompatTextView tvRecommended, AppCompatTextView tvSubmitdoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivStar = ivStar;
    this.ivThumbdown = ivThumbdown;
    this.ivThumbup = ivThumbup;
    this.layoutActivatedigilocker = layoutActivatedigilocker;
    this.layoutActivatemanual = layoutActivatemanual;
    this.rlDigilocker = rlDigilocker;
    this.tvAadhaarlink = tvAadhaarlink;
    this.tvActivate = tvActivate;
    this.tvActivateManual = tvActivateManual;
    this.tvName = tvName;
    this.tvRecommended = tvRecommended;
    this.tvSubmitdoc = tvSubmitdoc;
  }

  /**
   * An implementation must store the argument in mViewModel and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DigilockerViewModel viewModel);

  @Nullable
  public DigilockerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static KycBottomsheetDigilockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetDigilockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetDigilockerBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_digilocker, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static KycBottomsheetDigilockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycBottomsheetDigilockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycBottomsheetDigilockerBinding>inflateInternal(inflater, R.layout.kyc_bottomsheet_digilocker, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from kyc_bottomsheet_digilocker; the result is cast to
   * this type, so the view must come from that layout.
   */
  public static KycBottomsheetDigilockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static KycBottomsheetDigilockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycBottomsheetDigilockerBinding)bind(component, view, R.layout.kyc_bottomsheet_digilocker);
  }
}
