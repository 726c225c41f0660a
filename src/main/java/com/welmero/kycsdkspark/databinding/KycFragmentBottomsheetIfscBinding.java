/*
 * Holds typed references to the views of kyc_fragment_bottomsheet_ifsc: a text input field with
 * its input layout, a ConstraintLayout and a RecyclerView. It also holds a bindable BankViewModel.
 * The inflate and bind overloads all resolve the layout through ViewDataBinding with
 * R.layout.kyc_fragment_bottomsheet_ifsc, using DataBindingUtil's default component unless one is
 * passed. A concrete subclass fills the view fields through the constructor and decides what
 * setViewModel does.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.bank.BankViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentBottomsheetIfscBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etInputIfsc;

  @NonNull
  public final ConstraintLayout layoutIFSCCode;

  @NonNull
  public final RecyclerView rvIfscCode;

  @NonNull
  public final TextInputLayout tiInputIfsc;

  /**
   * Read by getViewModel, which returns whatever was last assigned, possibly null; it is assigned
   * through the abstract setViewModel.
   */
  @Bindable
  public BankViewModel mViewModel;

  /**
   * The four view arguments become final fields, so they stay fixed for the life of the binding.
   */
  public KycFragmentBottomsheetIfscBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etInputIfsc, ConstraintLayout layoutIFSCCode,
      RecyclerView rvIfscCode, TextInputLayout tiInputIfsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputIfsc = etInputIfsc;
    this.layoutIFSCCode = layoutIFSCCode;
    this.rvIfscCode = rvIfscCode;
    this.tiInputIfsc = tiInputIfsc;
  }

  /**
   * Accepts null; what happens to the views after a new model arrives is up to the subclass.
   */
  public abstract void setViewModel(@Nullable BankViewModel viewModel);

  @Nullable
  public BankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KycFragmentBottomsheetIfscBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the three-argument inflate both pass DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static KycFragmentBottomsheetIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component object directly; the non-deprecated overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_ifsc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KycFragmentBottomsheetIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_bottomsheet_ifsc, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static KycFragmentBottomsheetIfscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycFragmentBottomsheetIfscBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentBottomsheetIfscBinding)ViewDataBinding.bind(component, view, R.layout.kyc_fragment_bottomsheet_ifsc);
  }
}
