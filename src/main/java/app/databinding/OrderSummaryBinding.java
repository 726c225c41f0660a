/*
 * Declares an abstract binding whose constructor forwards the binding component, the root view and
 * the observable-field count to ViewDataBinding. It stores only the ConstraintLayout passed as
 * root, the seventh view argument, in rootLayout. A subclass supplies the remaining views
 * positionally in the declared order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding extends ViewDataBinding {

    /**
     * Refers to the view passed as the root parameter, not the _root View handed to the
     * superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order is the contract with the subclass, since every view is matched purely by
     * position.
     */
    public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDialogOrder, CardView mainLayout, ConstraintLayout clLimit, ConstraintLayout clMarket, ConstraintLayout clStopLoss, ConstraintLayout clTakeProfit, ConstraintLayout root, ConstraintLayout clValidityOfOrder, ConstraintLayout clOrderValue, ConstraintLayout clBuyButtons, ConstraintLayout clAdvanceTradeParent, ConstraintLayout clTrailingSLJumpPrice, ConstraintLayout clProduct, ConstraintLayout clIntraday, ConstraintLayout clMargin
            , ConstraintLayout clDelivery, ConstraintLayout clCarryForward, ConstraintLayout clQty, AppCompatImageView imgArrow, ConstraintLayout clOrderDetails, ContentLoadingProgressBar progressLeveManager, AppCompatTextView tvInstrument, AppCompatTextView tvOrderType, AppCompatTextView tvExchange, AppCompatTextView tvTotalQty
            , AppCompatTextView tvPrice, AppCompatTextView tvAdvanceTrade, AppCompatTextView tvTenure, AppCompatTextView tvIntraday, AppCompatTextView tvMargin, AppCompatTextView tvDelivery, AppCompatTextView tvCarryForward, AppCompatTextView tvQty, AppCompatTextView tvPriceHelper, AppCompatTextView tvOrderExchange, AppCompatTextView tvPrivacyPolicy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotation expects the caller to pass a non-null layout here.
        this.rootLayout = root;
    }
}
