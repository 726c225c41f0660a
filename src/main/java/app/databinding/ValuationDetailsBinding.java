/*
 * Declares the abstract binding for a valuation-details layout. Its constructor receives every
 * view of the layout in one fixed order and keeps six of them as final fields: a frame container
 * and five plain View dividers and spacers. It declares no bindable variable and no setter, so any
 * data a subclass binds is its own. Callers must match the parameter order exactly, because
 * several consecutive parameters share a type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welmero.spark.custom.valuation.ValuationSeekBar;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ValuationDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * dividerTop, dividerMiddle and dividerBottom are typed as plain View, so only View methods
     * such as setVisibility are available without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View separatorView;

    @NonNull
    public final View spacerView;

    /**
     * Order matters because the compiler cannot tell apart adjacent parameters of the same type,
     * such as the seven ConstraintLayouts or the View arguments dividerBottom and dividerMiddle.
     * Swapping two of them stores the wrong view without any error. dividerTop comes right after
     * frameContainer, while dividerBottom and dividerMiddle sit between textView13 and textView21.
     */
    public ValuationDetailsBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            ConstraintLayout conIntrinsicValue,
            ConstraintLayout conMarketCap,
            ConstraintLayout conPEValue,
            ConstraintLayout conPBValue,
            ConstraintLayout conMarketValue,
            ConstraintLayout conDividendYield,
            ConstraintLayout conEPSValue,
            ExpandableLayout expandableLayoutDividend,
            ExpandableLayout expandableLayoutEPS,
            ExpandableLayout expandableLayoutMarketValue,
            FrameLayout frameContainer,
            View dividerTop,
            LinearLayoutCompat linearBuildUpAssets,
            LinearLayoutCompat linearLongTermDebt,
            LinearLayoutCompat linearReturns,
            LinearLayoutCompat linearStockFairValue,
            LinearLayoutCompat linearSustainableGrowth,
            LinearLayoutCompat linearValueAnalysis,
            LottieAnimationView lottieView,
            ValuationSeekBar seekBarEPS,
            ValuationSeekBar seekBarMarketValue,
            RelativeLayout relBuildUpAssets,
            RelativeLayout relLongTermDebt,
            RelativeLayout relReturns,
            RelativeLayout relStockFairValue,
            RelativeLayout relSustainableGrowth,
            RecyclerView rvCompanyIndustryOutlook,
            RecyclerView rvCompetitionPosition,
            RecyclerView rvEmployeeDetails,
            RecyclerView rvGrowthPossibility,
            RecyclerView rvManagementQuality,
            RecyclerView rvMarketPosition,
            AppCompatTextView textView,
            AppCompatTextView textView1,
            MaterialTextView textView13,
            View dividerBottom,
            View dividerMiddle,
            MaterialTextView textView21,
            View separatorView,
            AppCompatTextView tvBorrowings,
            MaterialTextView tvBuildUpAssetsMsg,
            MaterialTextView tvBuildUpAssetsTitle,
            TextView tvBuildUpAssetsValue,
            AppCompatTextView tvCurrentAssets,
            AppCompatTextView tvCurrentLiabilities,
            MaterialTextView tvDescription,
            AppCompatTextView tvDividendPercentage,
            MaterialTextView tvDividendReason,
            TextView tvDividendValuationText,
            AppCompatTextView tvDividendYield,
            AppCompatTextView tvEPS,
            AppCompatTextView tvMarketCap,
            AppCompatTextView tvMarketValue,
            AppCompatTextView tvTrailingPE,
            AppCompatTextView txtIntrinsicValue,
            MaterialTextView tvEPSReason,
            MaterialTextView tvForwardPE,
            TextView tvLongTermDebtValue,
            MaterialTextView txtPEvsForwardPEMsg,
            MaterialTextView txtPEvsPBValueMsg,
            AppCompatTextView txtPegValue,
            View spacerView
    ) {
        // localFieldId goes into ViewDataBinding's third position, which is the count of
        // observable slots that subclasses may register.
        super(bindingComponent, root, localFieldId);
        // Only these six arguments are stored. The remaining views, including the seek bars, lists
        // and text views, are accepted but not kept by this class.
        this.frameContainer = frameContainer;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.separatorView = separatorView;
        this.spacerView = spacerView;
    }
}
