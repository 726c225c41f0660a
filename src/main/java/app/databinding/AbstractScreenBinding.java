/*
 * Abstract data-binding base for a screen layout. Its subclass supplies the binding component, the
 * root view, the observed-field count and the full list of inflated views in one fixed order.
 * After the super call, the constructor stores seven plain View arguments in public final fields,
 * most of them under names that differ from their parameters. Callers reach the dividers and the
 * views passed as viewUnderHaBuy and viewUnderHaSell through those fields.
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

public abstract class AbstractScreenBinding extends ViewDataBinding {
    /**
     * The order is positional, and many neighbouring arguments share a type (View,
     * ConstraintLayout, AppCompatTextView, AppCompatEditText). A subclass that swaps two of them
     * compiles yet wires the wrong view, so match this list exactly when adding or removing a
     * view.
     */
    public AbstractScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, View bottomDividerView,
            AppCompatButton buyTabLayout, AppCompatButton sellTabLayout,
            ConstraintLayout buyTabLayoutView, View buyTabLayoutViewUnder,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutAttUp,
            ConstraintLayout constraintLayoutOne,
            ConstraintLayout constraintLayoutTwo, ConstraintLayout cslOne,
            ConstraintLayout cslThree, ConstraintLayout cslTwo,
            ConstraintLayout cslUpper, ConstraintLayout orderHeader,
            ConstraintLayout orderPlace, ConstraintLayout parentPanel1,
            ConstraintLayout parentPanel2, ConstraintLayout parentPanel3,
            ConstraintLayout parentPanel4, ConstraintLayout parentPanel5,
            ConstraintLayout parentPanel6, ConstraintLayout root,
            CoordinatorLayout rootLayout, View sellTabLayoutViewUnder,
            AppCompatTextView tvAtMarketPrice, AppCompatEditText edtLimitPrice,
            AppCompatEditText edtLimitQty,
            AppCompatTextView tvAtMarketPriceOrder,
            AppCompatEditText edtMarketPrice, AppCompatEditText edtMarketQty,
            AppCompatEditText edtMarketTriggerPrice,
            AppCompatEditText edtSlLimitPrice, AppCompatEditText edtSlLimitQty,
            RelativeLayout holidayMessage,
            View headerBottomDividerView, AppCompatImageView imgHeaderClose,
            AppCompatImageView imgHeaderDown, AppCompatImageView imgHeaderQty,
            AppCompatImageView imgHeaderUp, Keyboard keyboard, RippleBackground lltPing,
            LinearLayoutCompat llyNewOrderView, TextView mValidTill, TextView myDisable,
            AppCompatRadioButton rbtnDay, AppCompatRadioButton rbtnIoc,
            AppCompatRadioButton rbtnMis, AppCompatRadioButton rbtnNrml,
            AppCompatRadioButton sellRbtnDay, AppCompatRadioButton sellRbtnMis,
            RelativeLayout myToolbar, RadioGroup radioGroupProd,
            RadioGroup radioGroupProdSell, SwitchCompat switchDisClosedQty,
            SwitchCompat switchSlTag, AppCompatSpinner termSpinner, View topDividerView,
            ScrollView transBuyEquity, CollapsingToolbarLayout tvAdvisory,
            AppCompatTextView tvAtMarketLimitPrice, AppCompatTextView tvBtnText,
            AppCompatTextView tvCheckState, AppCompatTextView tvConfirmBuy,
            AppCompatTextView tvConfirmSell, AppCompatTextView tvDisoleQty,
            AppCompatTextView tvEnableSlTitle, AppCompatTextView tvExchange,
            AppCompatTextView tvHbaTitle, AppCompatTextView tvLimit,
            AppCompatTextView tvLimitPriceInfo, AppCompatTextView tvLtp,
            AppCompatTextView tvMarketPrice, AppCompatTextView tvMarketQty,
            AppCompatTextView tvOrderValue, AppCompatTextView tvProdTitle,
            AppCompatTextView tvSlLimit, AppCompatTextView tvSlLimitPriceTitleInfo,
            AppCompatTextView tvSlMarket, AppCompatTextView tvSlTitle,
            AppCompatTextView tvSlTriggerPrice, AppCompatTextView tvSlTriggerPriceTitle,
            AppCompatTextView tvStockName, AppCompatTextView tvTag,
            AppCompatTextView tvTagTitleInfo, AppCompatTextView tvTermLabel,
            AppCompatTextView tvToolbar, AppCompatTextView tvVarBuy,
            AppCompatTextView tvVarSell, ConstraintLayout tvVarTotal,
            ConstraintLayout tvVarTotalSell, ConstraintLayout clVarBuy,
            ConstraintLayout clVarSell, View viewUnderHaBuy, View viewUnderHaSell) {
        // This call must come first; it records the component, root and field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // This is the one stored field that keeps its parameter name. Each assignment below
        // renames its argument, so search by field name, not by parameter name.
        this.bottomDividerView = bottomDividerView;
        // buyTabLayoutViewUnder is exposed as buyDividerView, and the next line pairs
        // sellTabLayoutViewUnder with sellDividerView.
        this.buyDividerView = buyTabLayoutViewUnder;
        this.sellDividerView = sellTabLayoutViewUnder;
        // The header-named argument lands in a field called footerDividerView, so code looking for
        // that divider must use this field.
        this.footerDividerView = headerBottomDividerView;
        // topDividerView becomes toolbarDividerView.
        this.toolbarDividerView = topDividerView;
        // viewUnderHaBuy becomes overlayView, and viewUnderHaSell becomes scrimView on the next
        // line. Both are plain View references, so any visibility or styling change goes through
        // the View API.
        this.overlayView = viewUnderHaBuy;
        this.scrimView = viewUnderHaSell;
    }
    /**
     * Each of these fields is final and is set once, in the constructor, from the argument mapped
     * to it above. NonNull tells callers they can use the fields without a null check, which holds
     * only if subclasses pass non-null views in those positions.
     */
    @NonNull
    public final View toolbarDividerView;
    @NonNull
    public final View buyDividerView;
    @NonNull
    public final View sellDividerView;
    @NonNull
    public final View footerDividerView;
    @NonNull
    public final View bottomDividerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View scrimView;
}
