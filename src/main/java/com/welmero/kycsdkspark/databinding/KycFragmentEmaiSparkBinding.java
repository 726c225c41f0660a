/*
 * Declares the email screen's binding base: a bindable view model field that subclasses read, and
 * an abstract setter that KycFragmentEmaiSparkBindingImpl fills in.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.ui.modules.email.EmailViewModel;

/**
 * Binding for R.layout.kyc_fragment_emai_spark, with its view model variable.
 */
public abstract class KycFragmentEmaiSparkBinding extends ViewDataBinding {
  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * The local field count passes straight to ViewDataBinding; no views are exposed as fields.
   */
  protected KycFragmentEmaiSparkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);
}
