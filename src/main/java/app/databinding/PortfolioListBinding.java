/*
 * Abstract binding base for a portfolio list layout that holds a PortFolioMainViewModel. Of the
 * views passed in, it keeps the empty-state view, the loading animation and the footer divider as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PortfolioListBinding extends ViewDataBinding {

    /**
     * Bindable view model slot; it starts as null and this class never assigns it.
     */
    @Bindable
    public PortFolioMainViewModel mViewModel;

    @NonNull  public final View emptyStateView;

    @NonNull  public final LottieAnimationView loadingAnimation;

    @NonNull public final View footerDivider;

    /**
     * Views arrive in a fixed positional order that subclasses must keep. Several parameters share
     * a type, so a swap still compiles.
     */
    public PortfolioListBinding(
            Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView descText,
            AppCompatButton btnExploreStocks,
            Group loadingGroup,
            Guideline guideline,
            View emptyStateView,
            AppCompatImageView emptyIcon,
            LinearLayout emptyStateRow,
            AppCompatTextView emptyTitle,
            AppCompatTextView emptySubTitle,
            LottieAnimationView loadingAnimation,
            RecyclerView rvList,
            MaterialTextView holdingLabel,
            View footerDivider) {

        // ViewDataBinding receives the root and local field count; only the three views below are
        // stored here.
        super(bindingComponent, root, localFieldCount);
        this.emptyStateView       = emptyStateView;
        this.loadingAnimation     = loadingAnimation;
        this.footerDivider        = footerDivider;
    }

    /**
     * Concrete bindings implement this method; the argument may be null.
     */
    public abstract void setViewModel(@Nullable PortFolioMainViewModel viewModel);
}
