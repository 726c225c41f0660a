/*
 * Declares the e-sign screen's binding base: a bindable view model field and an abstract setter
 * that KycFragmentEsignBindingImpl fills in.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmero.kycsdkspark.ui.modules.esign.ESignViewModel;

/**
 * Binding for R.layout.kyc_fragment_esign, with its view model variable.
 */
public abstract class KycFragmentEsignBinding extends ViewDataBinding {
  @Bindable
  protected ESignViewModel mViewModel;

  /**
   * The local field count passes straight to ViewDataBinding; the layout has no id'd views exposed
   * as fields.
   */
  protected KycFragmentEsignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ESignViewModel viewModel);
}
