/*
 * Concrete binding for an order-entry layout with 96 view slots. A static table maps each layout
 * id to a slot index, mapBindings fills an array of views using that table, and the array
 * constructor casts each slot to its widget type and hands the results positionally to the
 * AbstractScreenBinding constructor. The root ConstraintLayout sits in slot 0. Binding state is a
 * single dirty-flag word guarded by the binding's own lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 * setVariable accepts only variable id 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.spark.custom.Keyboard;
import com.welmero.spark.uiModules.buysell.BuySellViewModel;
import com.welmero.spark.uiModules.explore.RippleBackground;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.spark.angelbroking.R;

/**
 * Extends AbstractScreenBinding, whose constructor receives the widgets cast from the bindings
 * array. This class adds the root field, the dirty-flag bookkeeping and variable dispatch.
 */
public class BuySellBinding4 extends AbstractScreenBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout resource id to its slot in the bindings array. The static block below fills
     * it once at class initialisation, before any constructor can pass it to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 95 with no gaps, matching the 96 slots requested in the public
        // constructor. Slot 0 is kept for the root view, and a new id needs the next slot and a
        // larger count.
        sViewsWithIds.put(R.id.stock_info, 1);
        sViewsWithIds.put(R.id.relativeLayoutOpacity, 2);
        sViewsWithIds.put(R.id.fund_layout_anim, 3);
        sViewsWithIds.put(R.id.placeOrderTitle, 4);
        sViewsWithIds.put(R.id.placeOrderTitleSubHeading, 5);
        sViewsWithIds.put(R.id.ivAdvanceTrade1, 6);
        sViewsWithIds.put(R.id.layout_pulse, 7);
        sViewsWithIds.put(R.id.cordinatorLayout, 8);
        // Example: app_bar maps to slot 9, so bindings[9] is cast to AppBarLayout and becomes the
        // first view argument of the superclass constructor.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.clOrderDetails, 11);
        sViewsWithIds.put(R.id.rgTypeOfOrder, 12);
        sViewsWithIds.put(R.id.rbIntraDayTypeOrder, 13);
        sViewsWithIds.put(R.id.rbMarginTypeOrder, 14);
        sViewsWithIds.put(R.id.rbDeliveryTypeOrder, 15);
        sViewsWithIds.put(R.id.rbCarryForwardTypeOrder, 16);
        sViewsWithIds.put(R.id.llOrderType, 17);
        sViewsWithIds.put(R.id.viewIntraDay, 18);
        sViewsWithIds.put(R.id.clIntraday, 19);
        sViewsWithIds.put(R.id.tvIntraday, 20);
        sViewsWithIds.put(R.id.tvLeverageIntraDay, 21);
        sViewsWithIds.put(R.id.tvQtyIntraDay, 22);
        sViewsWithIds.put(R.id.viewMargin, 23);
        sViewsWithIds.put(R.id.clMargin, 24);
        sViewsWithIds.put(R.id.tvMargin, 25);
        sViewsWithIds.put(R.id.tvLeverageMargin, 26);
        sViewsWithIds.put(R.id.tvQtyMargin, 27);
        sViewsWithIds.put(R.id.viewDelivery, 28);
        sViewsWithIds.put(R.id.clDelivery, 29);
        sViewsWithIds.put(R.id.tvDelivery, 30);
        sViewsWithIds.put(R.id.tvLeverageDelivery, 31);
        sViewsWithIds.put(R.id.tvQtyDelivery, 32);
        sViewsWithIds.put(R.id.viewCarryForward, 33);
        sViewsWithIds.put(R.id.clCarryForward, 34);
        sViewsWithIds.put(R.id.tvCarryForward, 35);
        sViewsWithIds.put(R.id.tvLeverageCarryForward, 36);
        sViewsWithIds.put(R.id.tvQtyCarryForward, 37);
        sViewsWithIds.put(R.id.divder1, 38);
        sViewsWithIds.put(R.id.hide_shadow, 39);
        sViewsWithIds.put(R.id.card1_background, 40);
        sViewsWithIds.put(R.id.card1, 41);
        sViewsWithIds.put(R.id.clQty, 42);
        sViewsWithIds.put(R.id.tvQtyTitle, 43);
        sViewsWithIds.put(R.id.edtQuantity, 44);
        sViewsWithIds.put(R.id.edtQttyError, 45);
        sViewsWithIds.put(R.id.tvLotSizeTitle, 46);
        sViewsWithIds.put(R.id.tvSharesLot, 47);
        sViewsWithIds.put(R.id.tvLimitMarketPrice, 48);
        sViewsWithIds.put(R.id.edtLimitPrice, 49);
        sViewsWithIds.put(R.id.tvLimitPriceInfo, 50);
        sViewsWithIds.put(R.id.rgPriceLimitMarket, 51);
        sViewsWithIds.put(R.id.rbLimitPrice, 52);
        sViewsWithIds.put(R.id.rbMarketPrice, 53);
        sViewsWithIds.put(R.id.svBelowQtyItems, 54);
        sViewsWithIds.put(R.id.clAdvanceTradeParent, 55);
        sViewsWithIds.put(R.id.clAdvanceTrade, 56);
        sViewsWithIds.put(R.id.tvAdvanceTradeTitle, 57);
        sViewsWithIds.put(R.id.ivAdvanceTrade, 58);
        sViewsWithIds.put(R.id.clStopLossTakeProfit, 59);
        sViewsWithIds.put(R.id.clStopLoss, 60);
        sViewsWithIds.put(R.id.tvCoverOrderTitle, 61);
        sViewsWithIds.put(R.id.scStopLoss, 62);
        sViewsWithIds.put(R.id.clStopLossItems, 63);
        sViewsWithIds.put(R.id.tvSLPriceTitle, 64);
        sViewsWithIds.put(R.id.edtSLPrice, 65);
        sViewsWithIds.put(R.id.tvTriggerPriceTitle, 66);
        sViewsWithIds.put(R.id.edtTriggerPrice, 67);
        sViewsWithIds.put(R.id.clTrailingSLJumpPrice, 68);
        sViewsWithIds.put(R.id.ivCancelTrailingSLJumpPrice, 69);
        sViewsWithIds.put(R.id.tvTrailingSLJumpPriceTitle, 70);
        sViewsWithIds.put(R.id.ivAddTrailingSLJumpPrice, 71);
        sViewsWithIds.put(R.id.edtTrailingSLJumpPrice, 72);
        sViewsWithIds.put(R.id.viewSlAndTakeProfitSeparator, 73);
        sViewsWithIds.put(R.id.clTakeProfit, 74);
        sViewsWithIds.put(R.id.scTakeProfit, 75);
        sViewsWithIds.put(R.id.tvBracketOrderTitle, 76);
        sViewsWithIds.put(R.id.clTakeProfitItems, 77);
        sViewsWithIds.put(R.id.viewTakeProfit, 78);
        sViewsWithIds.put(R.id.tvTargetPrice, 79);
        sViewsWithIds.put(R.id.edtTargetPrice, 80);
        sViewsWithIds.put(R.id.blank_view, 81);
        sViewsWithIds.put(R.id.clValidityOfOrder, 82);
        sViewsWithIds.put(R.id.tvValidityOfOrder, 83);
        sViewsWithIds.put(R.id.spinnerValidityOfOrder, 84);
        sViewsWithIds.put(R.id.dummySpinnerValue, 85);
        sViewsWithIds.put(R.id.tvDiscloseQuantity, 86);
        sViewsWithIds.put(R.id.edtDiscloseQty, 87);
        sViewsWithIds.put(R.id.clOrderValue, 88);
        sViewsWithIds.put(R.id.clBuyButtons, 89);
        sViewsWithIds.put(R.id.tvTotalOrderValueTitle, 90);
        sViewsWithIds.put(R.id.tvTotalOrderValueAmount, 91);
        sViewsWithIds.put(R.id.btnBuySell, 92);
        sViewsWithIds.put(R.id.tvEditOrder, 93);
        sViewsWithIds.put(R.id.btnConfirmBuySell, 94);
        // The last entry, slot 95, is the highest index of the 96-slot array.
        sViewsWithIds.put(R.id.keyboard, 95);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Entry point used with an inflated view. mapBindings walks the view tree and places each view
     * whose id is in sViewsWithIds into its slot of a 96-element array; the array constructor
     * below does the rest.
     */
    public BuySellBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 96, sIncludes, sViewsWithIds));
    }

    /**
     * Clears the flags under the lock, ending the pending state set by invalidateAll or by the
     * initial -1.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any non-zero value counts as pending, whether it is the initial -1 or the 2 from
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written before requestRebind so that a pass running as a result already sees
        // pending work. The value 2 is non-zero, which is all hasPendingBindings tests.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Asks the data binding library to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * The constructor registers zero local fields, so no observable field can report a change
     * here. Returning false tells the library no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int flag) {
        return false;
    }

    /**
     * True means the id belongs to this layout. Any other id returns false, so the caller can tell
     * the variable is not declared here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result;
        // variable id 21 carries the BuySellViewModel
        if (21 == variableId) {
            // A value of another type throws ClassCastException at this cast; null passes the
            // cast.
            setModel((BuySellViewModel) value);
            result = true;
        } else result = false;
        return result;
    }

    public void setModel(@Nullable BuySellViewModel model) {
    }

    /**
     * Casts each slot to the widget type the superclass parameter expects, following the
     * superclass's parameter order rather than slot order. For example, bindings[92] and
     * bindings[94], the btnBuySell and btnConfirmBuySell ids, become the two AppCompatButton
     * arguments. If the layout changes a widget's type, the matching cast throws
     * ClassCastException during construction.
     */
    public BuySellBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppBarLayout) bindings[9], (View) bindings[81], (AppCompatButton) bindings[92], (AppCompatButton) bindings[94], (ConstraintLayout) bindings[41], (View) bindings[40], (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[55], (ConstraintLayout) bindings[89], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[29], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[88], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[60], (ConstraintLayout) bindings[63], (ConstraintLayout) bindings[59], (ConstraintLayout) bindings[74], (ConstraintLayout) bindings[77], (ConstraintLayout) bindings[68], (ConstraintLayout) bindings[82], (CoordinatorLayout) bindings[8], (View) bindings[38], (AppCompatTextView) bindings[85], (AppCompatEditText) bindings[87], (AppCompatEditText) bindings[49], (AppCompatTextView) bindings[45], (AppCompatEditText) bindings[44], (AppCompatEditText) bindings[65], (AppCompatEditText) bindings[80], (AppCompatEditText) bindings[72], (AppCompatEditText) bindings[67], (RelativeLayout) bindings[3], (View) bindings[39], (AppCompatImageView) bindings[71], (AppCompatImageView) bindings[58], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[69], (Keyboard) bindings[95], (RippleBackground) bindings[7], (LinearLayoutCompat) bindings[17], (TextView) bindings[4], (TextView) bindings[5], (AppCompatRadioButton) bindings[16], (AppCompatRadioButton) bindings[15], (AppCompatRadioButton) bindings[13], (AppCompatRadioButton) bindings[52], (AppCompatRadioButton) bindings[14], (AppCompatRadioButton) bindings[53], (RelativeLayout) bindings[2], (RadioGroup) bindings[51], (RadioGroup) bindings[12], (SwitchCompat) bindings[62], (SwitchCompat) bindings[75], (AppCompatSpinner) bindings[84], (View) bindings[1], (ScrollView) bindings[54], (CollapsingToolbarLayout) bindings[10], (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[76], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[61], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[86], (AppCompatTextView) bindings[93], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[64], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[79], (AppCompatTextView) bindings[91], (AppCompatTextView) bindings[90], (AppCompatTextView) bindings[70], (AppCompatTextView) bindings[66], (AppCompatTextView) bindings[83], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[23], (View) bindings[73], (View) bindings[78]);
        // Slot 0 holds the root because no sViewsWithIds entry uses it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag left on the root view after mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Runs after every field is assigned, marking the new binding dirty and scheduling its
        // first pass.
        invalidateAll();
    }
}
