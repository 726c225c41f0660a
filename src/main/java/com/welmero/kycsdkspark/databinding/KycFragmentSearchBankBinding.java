/*
 * Holds the views of the kyc_fragment_search_bank layout: a search button, bank and branch text
 * inputs with their layouts, a close icon, containers, a progress bar, three RecyclerViews and
 * title texts, plus a bindable SelectIFSCViewModel slot. Callers get an instance only through the
 * static inflate or bind methods, each ending in a ViewDataBinding call keyed by
 * R.layout.kyc_fragment_search_bank, so the concrete binding comes from the data binding runtime.
 * The model is read here but assigned through the abstract setViewModel, which leaves dirty
 * tracking and rebinding to the subclass.
 */
package com.welmero.kycsdkspark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.kycsdkspark.R;
import com.welmero.kycsdkspark.ui.modules.bank.ifsc.SelectIFSCViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingUtil;

public abstract class KycFragmentSearchBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextInputEditText etSelectBank;

  @NonNull
  public final TextInputEditText etSelectBranch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutMultipleIfsc;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBankBranch;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final RecyclerView rvBranchList;

  @NonNull
  public final TextInputLayout tiSelectBank;

  @NonNull
  public final TextInputLayout tiSelectBranch;

  @NonNull
  public final AppCompatTextView tvChooseBank;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing field for the viewModel variable; it is null until a model is assigned, so readers
   * must check it.
   */
  @Bindable
  public SelectIFSCViewModel mViewModel;

  /**
   * Stores views a subclass has already located, without changing them; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public KycFragmentSearchBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, TextInputEditText etSelectBank, TextInputEditText etSelectBranch,
      AppCompatImageView ivClose, ConstraintLayout layoutMultipleIfsc,
      ConstraintLayout layoutSearch, ProgressBar progress, RecyclerView rvBankBranch,
      RecyclerView rvBankList, RecyclerView rvBranchList, TextInputLayout tiSelectBank,
      TextInputLayout tiSelectBranch, AppCompatTextView tvChooseBank, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSelectBank = etSelectBank;
    this.etSelectBranch = etSelectBranch;
    this.ivClose = ivClose;
    this.layoutMultipleIfsc = layoutMultipleIfsc;
    this.layoutSearch = layoutSearch;
    this.progress = progress;
    this.rvBankBranch = rvBankBranch;
    this.rvBankList = rvBankList;
    this.rvBranchList = rvBranchList;
    this.tiSelectBank = tiSelectBank;
    this.tiSelectBranch = tiSelectBranch;
    this.tvChooseBank = tvChooseBank;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this and decides whether assigning the model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelectIFSCViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null if no model was ever set.
   */
  @Nullable
  public SelectIFSCViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root provides layout params and, when attachToRoot is
   * true, becomes the parent of the inflated layout.
   */
  @NonNull
  public static KycFragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no container layout params.
   */
  @NonNull
  public static KycFragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet both non-deprecated inflate overloads delegate to it; component may be null.
   */
  @NonNull
  @Deprecated
  public static KycFragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycFragmentSearchBankBinding>inflateInternal(inflater, R.layout.kyc_fragment_search_bank, root, attachToRoot, component);
  }

  /**
   * Same as above with a null root and no attachment.
   */
  @NonNull
  @Deprecated
  public static KycFragmentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycFragmentSearchBankBinding>inflateInternal(inflater, R.layout.kyc_fragment_search_bank, null, false, component);
  }

  /**
   * Wraps a view that is already inflated with the default component; the result is cast to this
   * type, so view has to be the root of a kyc_fragment_search_bank layout.
   */
  public static KycFragmentSearchBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws if the binding resolved for view is of another type.
   */
  @Deprecated
  public static KycFragmentSearchBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (KycFragmentSearchBankBinding) ViewDataBinding.bind(component, view, R.layout.kyc_fragment_search_bank);
  }
}
