/*
 * Declares an abstract binding whose constructor receives the full set of inflated views for its
 * layout: a swipe-refresh container, filter list, empty-state group, search controls and a loader
 * animation. It exposes three of them as public fields: the root ConstraintLayout, a Lottie
 * animation and a divider view. A concrete subclass implements setViewModel to feed the bindable
 * viewModel property.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;

public abstract class PortfolioMainBinding2 extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @Bindable
    public PortFolioMainViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * rootLayout comes from the rootConstraint argument and animationView from the
     * lottieAnimationView argument. A caller reading animationView therefore gets whatever view
     * was passed in that position.
     */
    public PortfolioMainBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView clearSearch,
                                    AppCompatTextView searchText, AppCompatTextView tvTitle, AppCompatTextView filterText,
                                    ConstraintLayout rootConstraint, ConstraintLayout layoutPlFund, Group groupEmptyView,
                                    AppCompatImageView ivPLWarning, AppCompatImageView imageSearch, LinearLayoutCompat llToolbar,
                                    LinearLayout layoutSearchGoto, AppCompatTextView marketWatchNoPermissionErrorTextView,
                                    AppCompatTextView marketWatchNoPermissionErrorTextViewPop, LottieAnimationView lottieAnimationView,
                                    RecyclerView filterRecycler, NestedScrollView groupEmptyData, SwipeRefreshLayout swipeRefresh,
                                    AppCompatTextView tvLtpHeader, AppCompatTextView tvPLHeader, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootConstraint;
        this.animationView = lottieAnimationView;
        this.dividerView = dividerView;
    }

    /**
     * Abstract; the concrete subclass decides how to store and apply the value, which may be null.
     */
    public abstract void setViewModel(@Nullable PortFolioMainViewModel bindingItem);
}
