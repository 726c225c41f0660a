/*
 * Exposes the views of the holdings sort sheet and a bindable sorting view model. The constructor
 * receives the layout's views in a fixed order, but it keeps only the containers, switches and
 * text views assigned to fields. containerATP, containerTodayValueLayout, the image views,
 * tvSortBy, tvSortByLabel, tvSortInfo and viewLine are passed in and not kept, so code using this
 * binding can reach only the fields below. setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.holdings.sorting.HoldingSortingViewModel;

/**
 * Binding for R.layout.bottom_sheet_holdings_sort: the sort options, the two switches and the
 * sorting view model variable.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerAZ;
    @NonNull
    public final ConstraintLayout containerOverAll;
    @NonNull
    public final ConstraintLayout containerOverValue;
    @NonNull
    public final ConstraintLayout containerToday;
    /**
     * This field and the next one are switches, not layouts, so callers read or set their checked
     * state.
     */
    @NonNull
    public final SwitchCompat containerTodayPercent;
    @NonNull
    public final SwitchCompat containerTodayValue;
    @NonNull
    public final AppCompatTextView tvAZ;
    @NonNull
    public final AppCompatTextView tvAZLabel;
    @NonNull
    public final AppCompatTextView tvAtp;
    @NonNull
    public final AppCompatTextView tvAtpValue;
    @NonNull
    public final AppCompatTextView tvOverAll;
    @NonNull
    public final AppCompatTextView tvOverAllPercent;
    @NonNull
    public final AppCompatTextView tvOverAllValue;
    @NonNull
    public final AppCompatTextView tvOverValue;
    @NonNull
    public final AppCompatTextView tvSortInfoValue;
    @NonNull
    public final AppCompatTextView tvTodayGainLossHighToLow;
    @NonNull
    public final AppCompatTextView tvTodayGainLossLowToHigh;
    @NonNull
    public final AppCompatTextView tvTodayLabel;
    @NonNull
    public final AppCompatTextView tvTodayPercent;
    @NonNull
    public final AppCompatTextView tvTodayValue;
    @NonNull
    public final AppCompatTextView tvZToA;

    /**
     * Bindable, so the data binding library gives it a property id that layout expressions can
     * observe. Writes should go through setViewModel.
     */
    @Bindable
    public HoldingSortingViewModel viewModel;

    /**
     * The parameter order must match what the subclass passes from its binding array. Most
     * parameters are AppCompatTextView, so a reordering would still compile but would attach each
     * field to the wrong view.
     */
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerATP, ConstraintLayout containerAZ, ConstraintLayout containerOverAll,
            ConstraintLayout containerOverValue, ConstraintLayout containerToday,
            ConstraintLayout containerTodayValueLayout, ImageView ivAZ, ImageView ivAtp, ImageView ivOverAll,
            ImageView ivOverValue, ImageView ivToday, ImageView ivTodayvalue,
            SwitchCompat containerTodayPercent, SwitchCompat containerTodayValue, AppCompatTextView tvAZ,
            AppCompatTextView tvAZLabel, AppCompatTextView tvAtp, AppCompatTextView tvAtpValue,
            AppCompatTextView tvOverAll, AppCompatTextView tvOverAllPercent, AppCompatTextView tvOverAllValue,
            AppCompatTextView tvOverValue, AppCompatTextView tvSortBy, AppCompatTextView tvSortByLabel,
            AppCompatTextView tvSortInfo, AppCompatTextView tvSortInfoValue,
            AppCompatTextView tvTodayGainLossHighToLow, AppCompatTextView tvTodayGainLossLowToHigh,
            AppCompatTextView tvTodayLabel, AppCompatTextView tvTodayPercent, AppCompatTextView tvTodayValue,
            AppCompatTextView tvZToA, View viewLine) {
        // This call must come before the field assignments, as Java requires. It registers the
        // binding component, the root and the observable field count with the library.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes exactly the view passed in. Nothing here checks for null, even though
        // the fields are annotated NonNull, so a subclass must supply real views.
        this.containerAZ = containerAZ;
        this.containerOverAll = containerOverAll;
        this.containerOverValue = containerOverValue;
        this.containerToday = containerToday;
        this.containerTodayPercent = containerTodayPercent;
        this.containerTodayValue = containerTodayValue;
        this.tvAZ = tvAZ;
        this.tvAZLabel = tvAZLabel;
        this.tvAtp = tvAtp;
        this.tvAtpValue = tvAtpValue;
        this.tvOverAll = tvOverAll;
        this.tvOverAllPercent = tvOverAllPercent;
        this.tvOverAllValue = tvOverAllValue;
        this.tvOverValue = tvOverValue;
        // tvSortInfoValue is kept although its label view, tvSortInfo, is not.
        this.tvSortInfoValue = tvSortInfoValue;
        this.tvTodayGainLossHighToLow = tvTodayGainLossHighToLow;
        this.tvTodayGainLossLowToHigh = tvTodayGainLossLowToHigh;
        this.tvTodayLabel = tvTodayLabel;
        this.tvTodayPercent = tvTodayPercent;
        this.tvTodayValue = tvTodayValue;
        this.tvZToA = tvZToA;
    }

    /**
     * Takes a model or null; the concrete binding defines what follows a change.
     */
    public abstract void setViewModel(@Nullable HoldingSortingViewModel viewModel);
}
