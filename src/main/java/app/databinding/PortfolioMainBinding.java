/*
 * Declares an abstract binding that keeps a progress bar, three divider views and a bindable view
 * model field. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores only those four views. Setting the view model is left to a subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmero.spark.custom.SparkFontAwareTabLayout;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;

public abstract class PortfolioMainBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @Bindable
    public PortFolioMainViewModel viewModel;

    /**
     * The tab layout and view pager arguments fill their positions in the call, but only the
     * progress bar and the three dividers are kept as fields.
     */
    public PortfolioMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progressBar, View divider1, SparkFontAwareTabLayout tabPortfolio, View divider2, View divider3, ViewPager viewPortfolio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Implemented by the concrete subclass and accepts null.
     */
    public abstract void setViewModel(@Nullable PortFolioMainViewModel viewModel);
}
