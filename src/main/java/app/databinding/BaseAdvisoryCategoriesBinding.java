/*
 * Holds typed references to the views of the advisory category screen, together with a bindable
 * view model. A concrete subclass finds the views in the inflated layout, passes them to the
 * constructor in the declared order, and implements setViewModel. Fragment code then reads the
 * public final fields directly instead of looking views up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.advisoryPeltetec.advisory.category.AdvisoryCategoryViewModel;

/**
 * Binding for R.layout.fragment_advisory_category: the views that AdvisoryCategoriesBinding and
 * AdvisoryCategoryFragment reach, and the view model variable.
 */
public abstract class BaseAdvisoryCategoriesBinding extends ViewDataBinding {
    /**
     * This is the binding of a nested layout rather than a plain view, so its own views are
     * reached through this object's fields.
     */
    @NonNull
    public final AdvisoryCategoryBinding callPerformance;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip equityChip;
    @NonNull
    public final ShadowView toolbarLayout;
    @NonNull
    public final AppCompatImageView ivEmptyCategoryList;
    @NonNull
    public final Keyboard keyboard;
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final RecyclerView rvIntraList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView tvFilter;

    /**
     * Marked bindable so the data binding library assigns it a property id that layout expressions
     * can observe. Assign it through setViewModel rather than directly, so that the concrete
     * binding can react.
     */
    @Bindable
    public AdvisoryCategoryViewModel viewModel;

    public BaseAdvisoryCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdvisoryCategoryBinding callPerformance, ChipGroup chipGroup, Chip equityChip,
            ShadowView toolbarLayout, AppCompatImageView ivEmptyCategoryList, Keyboard keyboard,
            ShadowView shadowView, ConstraintLayout mainLayout, ContentLoadingProgressBar progressBar,
            RecyclerView rvIntraList, SwipeRefreshLayout swipeRefresh, AppCompatTextView tvFilter) {
        // The base constructor has to run first. It records the binding component, the root view
        // and how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment is by position. Several parameters share a type (two ShadowView, for
        // example), so a subclass that passed them in another order would still compile but would
        // wire the wrong views.
        this.callPerformance = callPerformance;
        this.chipGroup = chipGroup;
        this.equityChip = equityChip;
        this.toolbarLayout = toolbarLayout;
        this.ivEmptyCategoryList = ivEmptyCategoryList;
        this.keyboard = keyboard;
        this.shadowView = shadowView;
        this.mainLayout = mainLayout;
        this.progressBar = progressBar;
        this.rvIntraList = rvIntraList;
        this.swipeRefresh = swipeRefresh;
        this.tvFilter = tvFilter;
    }

    /**
     * Abstract here; the concrete binding decides how a new view model reaches the views. The
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable AdvisoryCategoryViewModel viewModel);
}
