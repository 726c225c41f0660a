/*
 * Abstract holder for a funds screen's view binding. The constructor receives the root and the
 * screen's widgets but keeps only two of them: the Lottie animation, and the view passed as
 * viewId, which it stores as dividerView. The bindable viewModel field holds the FundsViewModel
 * that a concrete subclass sets through setFundsViewModel and that getFundsViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FundsBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View dividerView;

  /**
   * Public and mutable; getFundsViewModel returns whatever the subclass's setter last stored here,
   * or null before any model is set.
   */
  @Bindable
  public FundsViewModel viewModel;

  public FundsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetRemittance, TextInputEditText etAmountRe, TextInputEditText etBankRe,
      TextInputEditText etRemarksRe, AppCompatImageView imageView14, LottieAnimationView lottieView,
      RecyclerView rvFunds, ScrollView scrollAddFunds, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      AppCompatTextView tvAddfunds, AppCompatTextView tvAddfundsSubstring,
      AppCompatTextView tvBankRe, AppCompatTextView tvRecentGetRemittanceToolTip, View viewId) {
    // Hands the binding component, the root and the count of observed local fields to
    // ViewDataBinding before any field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.dividerView = viewId;
  }

  public abstract void setFundsViewModel(@Nullable FundsViewModel viewModel);

  @Nullable
  public FundsViewModel getFundsViewModel() {
    return viewModel;
  }
}
