/*
 * Holds view references for a data-bound layout as a base for a concrete binding. Its constructor
 * receives the binding component, the root view, a count of observed fields and one argument per
 * widget. It forwards the first three to ViewDataBinding and keeps the seven plain View arguments
 * as public final fields. It supplies no binding logic itself, so a subclass must implement
 * executeBindings, setVariable and the other abstract ViewDataBinding methods before it can be
 * created.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract because it implements none of ViewDataBinding's abstract methods; code holding this
 * type reaches the views through the fields below.
 */
public abstract class BuySellBindingBase extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    /**
     * Final and assigned once in the constructor, so it cannot be pointed at another view later;
     * it is typed as plain View, so a caller needing a subclass method must cast.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Filled from the View parameter that follows cordinatorLayout; several parameters are plain
     * View, so swapping two at the call site compiles and wires the wrong divider.
     */
    @NonNull
    public final View cardDivider;

    /**
     * Taken from the parameter after fundLayoutAnim, the fourth of the seven View parameters in
     * declaration order.
     */
    @NonNull
    public final View sideDivider;

    /**
     * Taken from the parameter after spExchnage, the fifth View parameter.
     */
    @NonNull
    public final View middleDivider;

    /**
     * Taken from the second-to-last parameter, right before spacerView, which has the same type
     * and is easy to mix up with it.
     */
    @NonNull
    public final View footerDivider;

    /**
     * Taken from the last constructor parameter and, like the other six View fields, read directly
     * rather than through a getter.
     */
    @NonNull
    public final View spacerView;

    /**
     * Arguments match by position only, and the list repeats ConstraintLayout, AppCompatTextView
     * and View many times, so a caller must keep this exact order or views land in the wrong
     * fields with no compile error.
     */
    public BuySellBindingBase(Object bindingComponent, View view, int localFieldCount, TextView addStocksTitle,
                              TextView subTextHeadline,  AppBarLayout appBar, View topDivider,
                              AppCompatButton btnBuySell,
                              AppCompatButton btnConfirmBuySell, ConstraintLayout card1,
                              View bottomDivider, ConstraintLayout clBuyButtons,
                              ConstraintLayout clCarryForward, ConstraintLayout clDelivery,
                              ConstraintLayout clIntraday, ConstraintLayout clIntraday1,
                              ConstraintLayout clMargin, ConstraintLayout clOrderDetails,
                              ConstraintLayout clOrderDetails1, ConstraintLayout clOrderValue,
                              ConstraintLayout clQty, ConstraintLayout clDisclosedQty,
                              ConstraintLayout clExchange, ConstraintLayout clPrice,
                              ConstraintLayout clProductType, ConstraintLayout clStopLoss,
                              ConstraintLayout clTarget, ConstraintLayout clTriggerPrice,
                              ConstraintLayout clValidity, CoordinatorLayout cordinatorLayout,
                              View cardDivider, AppCompatTextView edtDisclosedQtyError,
                              AppCompatEditText edtDisclosedQty, AppCompatEditText edtLimitPrice,
                              AppCompatTextView edtPriceError, AppCompatTextView edtQttyError,
                              AppCompatEditText edtQuantity, AppCompatEditText edtSquareOff,
                              AppCompatEditText edtStopLoss, AppCompatEditText edtTarget,
                              AppCompatEditText edtTrailingStopLoss, AppCompatEditText edtTriggerPrice,
                              RelativeLayout fundLayoutAnim, View sideDivider,
                              AppCompatImageView ivBack, AppCompatImageView ivIdea,
                              AppCompatImageView ivInfo, Keyboard keyboard,
                              RippleBackground layoutPulse, LinearLayoutCompat llOrderType,
                              AppCompatRadioButton rbCarryForwardTypeOrder,
                              AppCompatRadioButton rbDeliveryTypeOrder,   AppCompatRadioButton rbIntraDayTypeOrder,
                              AppCompatRadioButton rbLimitPrice, AppCompatRadioButton rbMarginTypeOrder,
                              AppCompatRadioButton rbMarketPrice, RelativeLayout relativeLayoutOpacity,
                              RadioGroup rgPriceLimitMarket, RadioGroup rgTypeOfOrder,
                              SwitchCompat switchBtn, SwitchCompat switchBtnn,
                              AppCompatSpinner spExchnage, View middleDivider,
                              ScrollView svlayoutMain, CollapsingToolbarLayout toolbarLayout,
                              AppCompatTextView tvCarryForward, AppCompatTextView tvDelivery,
                              AppCompatTextView tvDescription, AppCompatTextView tvEditOrder,
                              AppCompatTextView tvIntraday, AppCompatTextView tvIntraday1,
                              AppCompatTextView tvLeverageCarryForward,
                              AppCompatTextView tvLeverageDelivery,
                              AppCompatTextView tvLeverageIntraDay,
                              AppCompatTextView tvLeverageIntraDay1,
                              AppCompatTextView tvLeverageMargin, AppCompatTextView tvLimitMarketPrice,
                              AppCompatTextView tvLimitPriceInfo, AppCompatTextView tvLotSizeTitle,
                              AppCompatTextView tvMargin, AppCompatTextView tvQtyCarryForward,
                              AppCompatTextView tvQtyDelivery, AppCompatTextView tvQtyIntraDay,
                              AppCompatTextView tvQtyIntraDay1, AppCompatTextView tvQtyMargin,
                              AppCompatTextView tvQtyTitle, AppCompatTextView tvRecommended,
                              AppCompatTextView tvSharesLot, AppCompatTextView tvTotalOrderValueAmount,
                              AppCompatTextView tvTotalOrderValueTitle, AppCompatTextView tvIntradayOrder,
                              AppCompatTextView tvMarginOrder, AppCompatTextView tvDeliveryOrder,
                              AppCompatTextView tvCarryForwardOrder, AppCompatTextView tvOrderTypeTitle,
                              AppCompatTextView tvLeverageTitle,  ConstraintLayout clIntraDayLayout, ConstraintLayout clMarginLayout,
                              ConstraintLayout clDeliveryLayout, ConstraintLayout clCarryForwardLayout,
                              View footerDivider, View spacerView
    ) {
        // ViewDataBinding keeps the component and root view and uses localFieldCount to size its
        // tracking of observed fields; a subclass that observes nothing passes 0.
        super(bindingComponent, view, localFieldCount);

        // Each line copies one parameter into the field of the same name; none reads another
        // field, so their order does not matter.
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.cardDivider = cardDivider;
        this.sideDivider = sideDivider;
        this.middleDivider = middleDivider;
        this.footerDivider = footerDivider;
        this.spacerView = spacerView;
    }
}
