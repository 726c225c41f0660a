/*
 * Gives the stock search screen a bindable view model and a handle to its content loading progress
 * bar. The constructor takes the screen's views in a fixed order, including search view, radio
 * buttons, lists and animation layouts, but stores only progressBar. Everything else is
 * unreachable through this class's fields.
 */
package app.databinding;

import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.uiModules.explore.RippleBackground;
import com.welmero.spark.uiModules.searchStock.SearchStockViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for R.layout.fragment_search_stock, with its view model variable.
 */
public abstract class SearchStockBinding extends ViewDataBinding {
    /**
     * The only view kept, so showing or hiding the loading state is the one view action open to
     * code holding this binding.
     */
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Bindable, so the data binding library assigns it a property id. Write it through
     * setViewModel.
     */
    @Bindable
    public SearchStockViewModel viewModel;

    /**
     * progressBar is the eighth view argument, after layoutPulse. A subclass must pass the
     * progress bar in exactly that slot, because every other argument is discarded.
     */
    public SearchStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView2, ConstraintLayout clRecentsearch,
            ConstraintLayout clSmartSearch, ExpandableLayout elSearachSegment,
            AppCompatImageView imgArrowBack, AppCompatImageView imgNoScript, RippleBackground layoutPulse,
            ContentLoadingProgressBar progressBar, AppCompatRadioButton rbSearchOptionAll,
            AppCompatRadioButton rbSearchOptionCash, AppCompatRadioButton rbSearchOptionCommodity,
            AppCompatRadioButton rbSearchOptionCurrency, AppCompatRadioButton rbSearchOptionFO,
            RelativeLayout relativeLayoutOpacity, RadioGroup rgSearchSegmentOption,
            RecyclerView rvRecentSearchResults, RecyclerView rvSearchResults,
            RelativeLayout searchLayoutAnim, SearchView searchView, HorizontalScrollView svSearchSegment,
            AppCompatTextView textView, AppCompatTextView textView7, AppCompatTextView tv1ExploreAnim,
            AppCompatTextView tv2ExploreAnim, AppCompatTextView tvClearAll,
            ConstraintLayout tvNoScriptFound, AppCompatTextView tvRecentSearch,
            AppCompatTextView txtNoScript) {
        // This call must precede the field assignment. It registers the binding component, the
        // root and the observable field count with the library.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setViewModel(@Nullable SearchStockViewModel viewModel);
}
