/*
 * Abstract view binding for the portfolio holdings layout. Its constructor takes every widget of
 * that layout in a fixed order but keeps four of them as final fields: the background view, the
 * Lottie loading animation, the swipe-to-refresh container and the line under the search box. The
 * PortFolioMainViewModel sits in the bindable portfolioViewModel field, which
 * PortfolioHoldingBinding fills when it implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;

public abstract class PortfolioHoldingBaseBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewLineSearch;

  @Bindable
  public PortFolioMainViewModel portfolioViewModel;

  /**
   * Parameters are positional: PortfolioHoldingBinding passes slots of its bindings array in
   * exactly this sequence, so adding or reordering a parameter means changing that call as well.
   */
  public PortfolioHoldingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView28, View bgView, AppCompatButton btnBuildPortfolio,
      ConstraintLayout clHoldingCardAndSearch, ConstraintLayout containerEmptySearchResult,
      ConstraintLayout containerMarketValue, ConstraintLayout containerSearch,
      AppCompatEditText etStockSearch, Guideline guideLineMiddle, ImageView imageView14,
      ImageView ivBox, ImageView ivFilter, AppCompatImageView ivNoHolding,
      ImageFilterView ivOverallGainLoss, ImageView ivSearch, ImageView ivSearchClear,
      ImageFilterView ivTodaysGainLoss, RecyclerView listHolding, LinearLayout llNoHolding,
      MotionLayout mlHolding, LottieAnimationView lottieView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvMarketValueLabel, TextView tvRsSymbol, AppCompatTextView txtNoHolding,
      TextView txtOverallValueHolding, TextView txtTodayGainDifference, TextView txtTodayGainHeader,
      TextView txtTodayLossHolding, TextView txtTotalGainDifference, TextView txtTotalGainHeader,
      TextView txtTotalGainHolding, View viewLineSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.lottieView = lottieView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLineSearch = viewLineSearch;
  }

  /**
   * PortfolioHoldingBinding implements this by storing the model in portfolioViewModel, marking it
   * dirty and requesting a rebind so the loading animation follows the new model.
   */
  public abstract void setViewModel(@Nullable PortFolioMainViewModel viewModel);
}
