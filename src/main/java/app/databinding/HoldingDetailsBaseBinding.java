/*
 * Declares the abstract binding for a holding-details layout. It takes every view of that layout
 * in a fixed parameter order but keeps only the last one, contentView, as a field. Subclasses
 * supply the views and implement setViewModel for a PortFolioMainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.spark.custom.ShadowView;
import com.welmero.spark.uiModules.portfolio.portfolio.PortFolioMainViewModel;

public abstract class HoldingDetailsBaseBinding extends ViewDataBinding {

    /**
     * The only view this class exposes. The buttons, labels and list passed alongside it are not
     * stored here, so they cannot be reached through this type.
     */
    @NonNull
    public final View contentView;

    public HoldingDetailsBaseBinding(Object bindingComponent, View view, int fieldId, AppCompatButton btnHoldingDetailsBuy, AppCompatButton btnHoldingDetailsSell, ShadowView cardStockInfo, ShadowView cardTradeHistory, ConstraintLayout containerAction, ConstraintLayout containerAvgPrice, ConstraintLayout containerButtons, ConstraintLayout containerHeader, ConstraintLayout containerInvested, ConstraintLayout containerMarketValue, ConstraintLayout containerQuantity, ConstraintLayout containerTodays, ConstraintLayout containerTotalRealized, Guideline glTopCardMiddle, AppCompatImageView imgHoldingDetailsBack, ImageView ivAddToWatchList, ImageView ivArrowStockDetails, ImageView ivOverAllGainLoss, RecyclerView rlHoldingDetails, TextView textView20, TextView textView25, TextView textView52, TextView textView65, AppCompatTextView tvAvgPriceLabel, AppCompatTextView tvGainLossLabel, AppCompatTextView tvInvestedLabel, AppCompatTextView tvInvestedValue, AppCompatTextView tvLTPValue, AppCompatTextView tvMarketValueLabel, AppCompatTextView tvQuantityLabel, AppCompatTextView tvRusSymbol, AppCompatTextView tvStockDetails, AppCompatTextView tvTodayRealizedGL, AppCompatTextView tvTodayRealizedGLLabel, AppCompatTextView tvTodaysLabel, AppCompatTextView tvTodaysPercentage, AppCompatTextView tvTodaysValue, AppCompatTextView tvTradeHistoryLabel, AppCompatTextView tvViewBreakDown, AppCompatTextView txtHoldingDetailsAveragePriceValue, AppCompatTextView txtHoldingDetailsPercentageValue, AppCompatTextView txtHoldingDetailsQuantityValue, AppCompatTextView txtHoldingDetailsSegment, AppCompatTextView txtHoldingDetailsStockHeader, AppCompatTextView txtHoldingDetailsTotalGainValue, AppCompatTextView txtHoldingDetailsTotalMarketValue, AppCompatTextView txtLTPChangeValue, View contentView) {
        // The int named fieldId fills ViewDataBinding's third constructor argument, which is the
        // count of observable slots. HoldingDetailsBinding2 passes 0, so it registers none.
        super(bindingComponent, view, fieldId);
        this.contentView = contentView;
    }

    /**
     * This class has no field for the model, so whether the argument is kept is left to the
     * subclass; HoldingDetailsBinding2 ignores it.
     */
    public abstract void setViewModel(@Nullable PortFolioMainViewModel portFolioMainViewModel);
}
