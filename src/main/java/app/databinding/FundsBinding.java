/*
 * Base binding for the funds layout. It stores the animation view and a bindable FundsViewModel,
 * leaves setViewModel to subclasses, and getViewModel returns whatever fundsViewModel currently
 * holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.funds.funds.FundsViewModel;

public abstract class FundsBinding extends ViewDataBinding {
  @Bindable
  public FundsViewModel fundsViewModel;

  @NonNull
  public final LottieAnimationView animationView;

  public FundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group container, AppCompatImageView ivCategory, LottieAnimationView animationView,
      RecyclerView recyclerView, AppCompatTextView tvMessage) {
    // Fields are set after ViewDataBinding's constructor returns, so animationView is null while
    // that constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setViewModel(@Nullable FundsViewModel viewModel);

  @Nullable
  public FundsViewModel getViewModel() {
    // Returns null until something assigns fundsViewModel.
    return fundsViewModel;
  }
}
