/*
 * Holds typed references to the views of the kyc_fragment_bottomsheet_email layout and a bindable
 * EmailViewModel, and offers static factories that inflate that layout or bind an existing view to
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.kyc_fragment_bottomsheet_email, and both bind overloads end in ViewDataBinding.bind. A
 * concrete subclass supplies the views through the constructor and implements setViewModel;
 * getViewModel only reads mViewModel.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.email.EmailViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentBottomsheetEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutEmailTop;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final AppCompatTextView tvOpenAccount;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Assign this through setViewModel rather than directly: the subclass's setter also raises the
   * dirty flag and requests a rebind, and a plain field write does neither.
   */
  @Bindable
  public EmailViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable-field registrations kept by ViewDataBinding. The view
   * arguments are stored as final fields, so they stay fixed for the life of the binding.
   */
  public KycFragmentBottomsheetEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnProceed, TextInputEditText etEmail,
      ConstraintLayout layoutEmail, ConstraintLayout layoutEmailTop, TextInputLayout tiEmail,
      AppCompatTextView tvOpenAccount, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.etEmail = etEmail;
    this.layoutEmail = layoutEmail;
    this.layoutEmailTop = layoutEmailTop;
    this.tiEmail = tiEmail;
    this.tvOpenAccount = tvOpenAccount;
    this.tvRegister = tvRegister;
  }

  /**
   * Accepts null; the subclass decides what follows from a new model, such as marking bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @Nullable
  public EmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the three-argument inflate both pass DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static KycFragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component object directly; the non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_email, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static KycFragmentBottomsheetEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentBottomsheetEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentBottomsheetEmailBinding)ViewDataBinding.bind(component, view, R.layout.kyc_fragment_bottomsheet_email);
  }
}
