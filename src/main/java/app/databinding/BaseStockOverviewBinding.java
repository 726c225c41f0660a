/*
 * Gives the stock overview tab a bindable view model and a handle to its root constraint layout.
 * The constructor takes the layout's views in a fixed order but stores only rootLayout. No other
 * view is reachable through a field of this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.custom.SquareImageView;
import com.welmero.spark.uiModules.stockDetails.overview.OverViewTabViewModel;

/**
 * Binding for R.layout.fragment_stock_detail_overviewtab, with its view model variable.
 */
public abstract class BaseStockOverviewBinding extends ViewDataBinding {
    /**
     * This is the only view kept. It is the fourth constructor argument, after the three
     * background images, so the subclass must pass it in that slot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bindable, so the data binding library assigns it a property id for change notification.
     * Write it through setViewModel.
     */
    @Bindable
    public OverViewTabViewModel viewModel;

    public BaseStockOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SquareImageView bgFinance, SquareImageView bgQuality, SquareImageView bgValuation,
            ConstraintLayout rootLayout, MaterialCardView cv, View includePriceSum1,
            View includePriceSum2, View includePriceSum3, AppCompatTextView lblKnowyourstock,
            AppCompatTextView lblPerformance, AppCompatTextView lblYearReturn, View ll1, View ll2,
            ConstraintLayout llContent, ShadowView llKnowYourStock, LinearLayout llMktDriver,
            ShadowView llPriceSummary, LinearLayout rlShortTermDriver, RecyclerView rvNews,
            TabLayout tlTabs, AppCompatTextView tvKnowmore, AppCompatTextView tvLText,
            AppCompatTextView tvPriceSumm, AppCompatTextView tvSText, AppCompatTextView tvSecurityInfo,
            AppCompatTextView tvShortTerm, AppCompatTextView tvViewAllPriceSumm,
            AppCompatTextView tvYearReturn, View vPriveSumm, View viewLongTerm, View viewShortTerm,
            ViewPager2 vpTabs) {
        // This call must run before rootLayout is set. It passes the binding component, the root
        // and the observable field count to the library.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setViewModel(@Nullable OverViewTabViewModel viewModel);
}
